/*
 * Builds the two navigation actions out of the forgotten-password screen. The action to the
 * sent-password screen takes no arguments. The action to first-time login carries a required nonce
 * string. That nonce is stored in a map, and null is rejected both when the action is made and in
 * setNonce. getArguments exposes the nonce in a Bundle under the key "nonce", the key
 * FirstTimeLoginFragmentArgs.fromBundle reads. Equality and hashing for the argument action use
 * both the nonce and the action id.
 */
package com.fenleza.poolcontrol.ui.login.forgottenPassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;

import java.util.HashMap;

public class ForgottenPasswordFragmentDirections {
  private ForgottenPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgottenPasswordFragmentToSentPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgottenPasswordFragment_to_sentPasswordFragment);
  }

  @NonNull
  public static ActionForgottenPasswordFragmentToFirstTimeLogin actionForgottenPasswordFragmentToFirstTimeLogin(
      @NonNull String nonce) {
    // The constructor checks the nonce, so passing null here throws IllegalArgumentException at
    // once rather than when navigating.
    return new ActionForgottenPasswordFragmentToFirstTimeLogin(nonce);
  }

  public static class ActionForgottenPasswordFragmentToFirstTimeLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionForgottenPasswordFragmentToFirstTimeLogin(@NonNull String nonce) {
      // Null is rejected here and in setNonce, so getNonce on this class never returns null.
      if (nonce == null) {
        throw new IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nonce", nonce);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionForgottenPasswordFragmentToFirstTimeLogin setNonce(@NonNull String nonce) {
      if (nonce == null) {
        throw new IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value; returning this lets calls be chained.
      this.arguments.put("nonce", nonce);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned bundle does not change this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("nonce")) {
        String nonce = (String) arguments.get("nonce");
        __result.putString("nonce", nonce);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_forgottenPasswordFragment_to_firstTimeLogin;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNonce() {
      return (String) arguments.get("nonce");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgottenPasswordFragmentToFirstTimeLogin that = (ActionForgottenPasswordFragmentToFirstTimeLogin) object;
      if (arguments.containsKey("nonce") != that.arguments.containsKey("nonce")) {
        return false;
      }
      if (getNonce() != null ? !getNonce().equals(that.getNonce()) : that.getNonce() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNonce() != null ? getNonce().hashCode() : 0);
      // Example: nonce "a" gives 128 from the first step, then 31 * 128 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForgottenPasswordFragmentToFirstTimeLogin(actionId=" + getActionId() + "){"
          + "nonce=" + getNonce()
          + "}";
    }
  }
}

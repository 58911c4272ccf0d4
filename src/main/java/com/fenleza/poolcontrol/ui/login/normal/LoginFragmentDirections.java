/*
 * Builds the four navigation actions that leave the normal login screen. The actions to the main
 * activity and to forgotten password take no arguments. The action to first-time login requires a
 * non-null nonce and writes it under "nonce", which FirstTimeLoginFragmentArgs.fromBundle
 * requires. The action to the privacy policy screen takes a nullable nonce plus two optional
 * flags. Its getArguments writes true for isAfterLogin and false for termsAndConditionsAccepted
 * when those flags were never set. Each argument action keeps its values in a private map and
 * builds a fresh Bundle on every getArguments call.
 */
package com.fenleza.poolcontrol.ui.login.normal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToFirstTimeLogin actionLoginFragmentToFirstTimeLogin(
      @NonNull String nonce) {
    return new ActionLoginFragmentToFirstTimeLogin(nonce);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_mainActivity);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgottenPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgottenPasswordFragment);
  }

  @NonNull
  public static ActionLoginFragmentToPrivacyPolicyFragment actionLoginFragmentToPrivacyPolicyFragment(
      String nonce) {
    return new ActionLoginFragmentToPrivacyPolicyFragment(nonce);
  }

  public static class ActionLoginFragmentToPrivacyPolicyFragment implements NavDirections {
    /**
     * Only keys that have been set are present; the two flags stay absent until their setters run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToPrivacyPolicyFragment(String nonce) {
      this.arguments.put("nonce", nonce);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToPrivacyPolicyFragment setNonce(String nonce) {
      // Passing null stores a null value under "nonce" and does not throw.
      this.arguments.put("nonce", nonce);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToPrivacyPolicyFragment setIsAfterLogin(boolean isAfterLogin) {
      // The value is autoboxed to Boolean in the raw map, and the getters unbox it on read.
      this.arguments.put("isAfterLogin", isAfterLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToPrivacyPolicyFragment setTermsAndConditionsAccepted(
        boolean termsAndConditionsAccepted) {
      this.arguments.put("termsAndConditionsAccepted", termsAndConditionsAccepted);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts "nonce", so this branch always runs, though the value written
      // may be null.
      if (arguments.containsKey("nonce")) {
        String nonce = (String) arguments.get("nonce");
        __result.putString("nonce", nonce);
      }
      if (arguments.containsKey("isAfterLogin")) {
        boolean isAfterLogin = (boolean) arguments.get("isAfterLogin");
        __result.putBoolean("isAfterLogin", isAfterLogin);
      } else {
        __result.putBoolean("isAfterLogin", true);
      }
      if (arguments.containsKey("termsAndConditionsAccepted")) {
        boolean termsAndConditionsAccepted = (boolean) arguments.get("termsAndConditionsAccepted");
        __result.putBoolean("termsAndConditionsAccepted", termsAndConditionsAccepted);
      } else {
        __result.putBoolean("termsAndConditionsAccepted", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_privacyPolicyFragment;
    }

    @SuppressWarnings("unchecked")
    public String getNonce() {
      return (String) arguments.get("nonce");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAfterLogin() {
      return (boolean) arguments.get("isAfterLogin");
    }

    @SuppressWarnings("unchecked")
    public boolean getTermsAndConditionsAccepted() {
      return (boolean) arguments.get("termsAndConditionsAccepted");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToPrivacyPolicyFragment that = (ActionLoginFragmentToPrivacyPolicyFragment) object;
      // For each argument, key presence is compared first and then the value, so an argument set
      // on one action and unset on the other makes them unequal.
      if (arguments.containsKey("nonce") != that.arguments.containsKey("nonce")) {
        return false;
      }
      if (getNonce() != null ? !getNonce().equals(that.getNonce()) : that.getNonce() != null) {
        return false;
      }
      if (arguments.containsKey("isAfterLogin") != that.arguments.containsKey("isAfterLogin")) {
        return false;
      }
      if (getIsAfterLogin() != that.getIsAfterLogin()) {
        return false;
      }
      if (arguments.containsKey("termsAndConditionsAccepted") != that.arguments.containsKey("termsAndConditionsAccepted")) {
        return false;
      }
      if (getTermsAndConditionsAccepted() != that.getTermsAndConditionsAccepted()) {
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
      // Each flag adds 1 or 0. Example: nonce "a", isAfterLogin true and
      // termsAndConditionsAccepted false give 128, then 31 * 128 + 1 = 3969, then 31 * 3969 + 0 =
      // 123039, then 31 * 123039 plus the action id.
      result = 31 * result + (getIsAfterLogin() ? 1 : 0);
      result = 31 * result + (getTermsAndConditionsAccepted() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToPrivacyPolicyFragment(actionId=" + getActionId() + "){"
          + "nonce=" + getNonce()
          + ", isAfterLogin=" + getIsAfterLogin()
          + ", termsAndConditionsAccepted=" + getTermsAndConditionsAccepted()
          + "}";
    }
  }

  /**
   * Carries a required nonce to first-time login under the key "nonce", in the form
   * FirstTimeLoginFragmentArgs.fromBundle checks for.
   */
  public static class ActionLoginFragmentToFirstTimeLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToFirstTimeLogin(@NonNull String nonce) {
      // Null is rejected here and in setNonce, so getNonce on this class never returns null and
      // the Bundle always holds a non-null nonce.
      if (nonce == null) {
        throw new IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nonce", nonce);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToFirstTimeLogin setNonce(@NonNull String nonce) {
      if (nonce == null) {
        throw new IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nonce", nonce);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("nonce")) {
        String nonce = (String) arguments.get("nonce");
        __result.putString("nonce", nonce);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_firstTimeLogin;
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
      ActionLoginFragmentToFirstTimeLogin that = (ActionLoginFragmentToFirstTimeLogin) object;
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
      // The action id is mixed in last. It is the same for every instance of this class, so
      // instances that differ only in nonce still get different hashes from the first step.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToFirstTimeLogin(actionId=" + getActionId() + "){"
          + "nonce=" + getNonce()
          + "}";
    }
  }
}

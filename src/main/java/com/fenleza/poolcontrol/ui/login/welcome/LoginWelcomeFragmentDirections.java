/*
 * Builds the NavDirections objects for the three moves out of the login welcome screen. Two moves
 * carry no arguments and simply wrap a fixed action id. The registration move returns a mutable
 * object that keeps its one optional boolean in a map. That boolean is set through a chained
 * setter and turned into a Bundle only when navigation calls getArguments, which writes false
 * whenever the setter was never called.
 */
package com.fenleza.poolcontrol.ui.login.welcome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;

import java.util.HashMap;

public class LoginWelcomeFragmentDirections {
  private LoginWelcomeFragmentDirections() {
  }

  @NonNull
  public static ActionLoginWelcomeFragmentToRegistrationFragment actionLoginWelcomeFragmentToRegistrationFragment(
      ) {
    // Starts with an empty argument map, so the accepted flag stays unset until
    // setTermsAndConditionsAccepted is called on the returned object.
    return new ActionLoginWelcomeFragmentToRegistrationFragment();
  }

  @NonNull
  public static NavDirections actionLoginWelcomeFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginWelcomeFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionLoginWelcomeFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginWelcomeFragment_to_mainActivity);
  }

  public static class ActionLoginWelcomeFragmentToRegistrationFragment implements NavDirections {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    private ActionLoginWelcomeFragmentToRegistrationFragment() {
    }

    @NonNull
    public ActionLoginWelcomeFragmentToRegistrationFragment setTermsAndConditionsAccepted(
        boolean termsAndConditionsAccepted) {
      // The value is autoboxed to Boolean; a second call overwrites the first, and returning this
      // lets calls chain before the object is handed to navigation.
      this.arguments.put("termsAndConditionsAccepted", termsAndConditionsAccepted);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("termsAndConditionsAccepted")) {
        boolean termsAndConditionsAccepted = (boolean) arguments.get("termsAndConditionsAccepted");
        __result.putBoolean("termsAndConditionsAccepted", termsAndConditionsAccepted);
      } else {
        // The key is always written, so the receiving screen reads false instead of finding no
        // entry.
        __result.putBoolean("termsAndConditionsAccepted", false);
      }
      return __result;
    }

    /**
     * Falls back to false when the setter was never called, as getArguments does.
     */
    public boolean getTermsAndConditionsAccepted() {
      return Boolean.TRUE.equals(arguments.get("termsAndConditionsAccepted"));
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginWelcomeFragmentToRegistrationFragment that = (ActionLoginWelcomeFragmentToRegistrationFragment) object;
      // An unset flag and one explicitly set to false read the same through the getter, so key
      // presence is compared first to keep those two cases unequal.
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
      // Unset and false both add 0 here, which is allowed because equal objects still hash alike;
      // for example, true gives 31 * 1 + 1 = 32, then 32 * 31 + actionId.
      result = 31 * result + (getTermsAndConditionsAccepted() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginWelcomeFragmentToRegistrationFragment(actionId=" + getActionId() + "){"
          + "termsAndConditionsAccepted=" + getTermsAndConditionsAccepted()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id, so every instance of this class targets the same action whatever its
      // arguments.
      return R.id.action_loginWelcomeFragment_to_registrationFragment;
    }
  }
}

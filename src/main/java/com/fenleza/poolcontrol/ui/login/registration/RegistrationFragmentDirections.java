/*
 * Builds the navigation requests that leave the registration screen. Three actions, to the main
 * activity, the login screen and the forgotten-password screen, carry no arguments and wrap an
 * R.id action in ActionOnlyNavDirections. The action to the privacy policy screen returns a nested
 * type holding a nullable nonce and two flags in a private map; its setters return the same object
 * for chaining. Its getArguments turns that map into a Bundle whose keys and defaults match those
 * that PrivacyPolicyFragmentArgs.fromBundle reads.
 */
package com.fenleza.poolcontrol.ui.login.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;

import java.util.HashMap;

public class RegistrationFragmentDirections {
    private RegistrationFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionRegistrationFragmentToMainActivity() {
        return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_mainActivity);
    }

    @NonNull
    public static ActionRegistrationFragmentToPrivacyPolicyFragment actionRegistrationFragmentToPrivacyPolicyFragment(
            @Nullable String nonce) {
        // Unlike the first-time-login action, this one accepts a null nonce.
        return new ActionRegistrationFragmentToPrivacyPolicyFragment(nonce);
    }

    @NonNull
    public static NavDirections actionRegistrationFragmentToLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_loginFragment);
    }

    @NonNull
    public static NavDirections actionRegistrationFragmentToForgottenPasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_forgottenPasswordFragment);
    }

    /**
     * The map receives nonce at construction; the two flags enter only through their setters.
     */
    public static class ActionRegistrationFragmentToPrivacyPolicyFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionRegistrationFragmentToPrivacyPolicyFragment(@Nullable String nonce) {
            // The key is stored even for a null value, so getArguments writes nonce every time,
            // and PrivacyPolicyFragmentArgs.fromBundle, which rejects a Bundle lacking that key,
            // accepts it.
            this.arguments.put("nonce", nonce);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionRegistrationFragmentToPrivacyPolicyFragment setNonce(@Nullable String nonce) {
            this.arguments.put("nonce", nonce);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionRegistrationFragmentToPrivacyPolicyFragment setIsAfterLogin(boolean isAfterLogin) {
            this.arguments.put("isAfterLogin", isAfterLogin);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionRegistrationFragmentToPrivacyPolicyFragment setTermsAndConditionsAccepted(
                boolean termsAndConditionsAccepted) {
            this.arguments.put("termsAndConditionsAccepted", termsAndConditionsAccepted);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Unset flags become defaults, isAfterLogin true and termsAndConditionsAccepted false;
            // e.g. after setTermsAndConditionsAccepted(true) alone, the Bundle holds nonce,
            // isAfterLogin true and termsAndConditionsAccepted true.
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

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_registrationFragment_to_privacyPolicyFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getNonce() {
            // May be null, since the constructor and setNonce both accept null.
            return (String) arguments.get("nonce");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsAfterLogin() {
            // Unboxes the stored value, so setIsAfterLogin must have been called; getArguments
            // instead falls back to true.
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
            ActionRegistrationFragmentToPrivacyPolicyFragment that = (ActionRegistrationFragmentToPrivacyPolicyFragment) object;
            // Each argument is compared by key presence and then by value, with the action id
            // compared last.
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
            // e.g. nonce null, isAfterLogin true and termsAndConditionsAccepted false give 31, 962
            // and 29822, then 31*29822=924482 plus the action id.
            result = 31 * result + (getNonce() != null ? getNonce().hashCode() : 0);
            result = 31 * result + (getIsAfterLogin() ? 1 : 0);
            result = 31 * result + (getTermsAndConditionsAccepted() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRegistrationFragmentToPrivacyPolicyFragment(actionId=" + getActionId() + "){"
                    + "nonce=" + getNonce()
                    + ", isAfterLogin=" + getIsAfterLogin()
                    + ", termsAndConditionsAccepted=" + getTermsAndConditionsAccepted()
                    + "}";
        }
    }
}

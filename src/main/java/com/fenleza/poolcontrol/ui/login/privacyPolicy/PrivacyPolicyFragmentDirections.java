/*
 * Builds the navigation requests that leave this screen, each pairing an action id from R.id with
 * the Bundle of arguments for the target. The action to the main activity carries no arguments and
 * uses ActionOnlyNavDirections. The other two return nested types that keep their values in a
 * private map until getArguments is asked for. The first-time-login action requires a non-null
 * nonce, and the registration action carries an optional termsAndConditionsAccepted flag that
 * defaults to false.
 */
package com.fenleza.poolcontrol.ui.login.privacyPolicy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;

import java.util.HashMap;

public class PrivacyPolicyFragmentDirections {
    /**
     * Private, so the class serves only through its static factory methods.
     */
    private PrivacyPolicyFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionPrivacyPolicyFragmentToMainActivity() {
        // Carries the action id alone, with no arguments attached.
        return new ActionOnlyNavDirections(R.id.action_privacyPolicyFragment_to_mainActivity);
    }

    @NonNull
    public static ActionPrivacyPolicyFragmentToFirstTimeLogin actionPrivacyPolicyFragmentToFirstTimeLogin(
            @NonNull String nonce) {
        // nonce is required up front here, unlike the registration action, whose flag is only
        // added through a setter.
        return new ActionPrivacyPolicyFragmentToFirstTimeLogin(nonce);
    }

    @NonNull
    public static ActionPrivacyPolicyFragmentToRegistrationFragment actionPrivacyPolicyFragmentToRegistrationFragment() {
        return new ActionPrivacyPolicyFragmentToRegistrationFragment();
    }

    /**
     * Navigation request whose map holds nonce from construction on, so getArguments includes it
     * in every Bundle.
     */
    public static class ActionPrivacyPolicyFragmentToFirstTimeLogin implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionPrivacyPolicyFragmentToFirstTimeLogin(@NonNull String nonce) {
            // The annotation is not enforced at runtime, so null is rejected here with an
            // IllegalArgumentException; setNonce repeats the same check.
            if (nonce == null) {
                throw new IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("nonce", nonce);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPrivacyPolicyFragmentToFirstTimeLogin setNonce(@NonNull String nonce) {
            if (nonce == null) {
                throw new IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("nonce", nonce);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Creates a new Bundle on each call from the map's current contents.
            Bundle __result = new Bundle();
            if (arguments.containsKey("nonce")) {
                String nonce = (String) arguments.get("nonce");
                __result.putString("nonce", nonce);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.action_privacyPolicyFragment_to_firstTimeLogin;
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
            ActionPrivacyPolicyFragmentToFirstTimeLogin that = (ActionPrivacyPolicyFragmentToFirstTimeLogin) object;
            if (arguments.containsKey("nonce") != that.arguments.containsKey("nonce")) {
                return false;
            }
            if (getNonce() != null ? !getNonce().equals(that.getNonce()) : that.getNonce() != null) {
                return false;
            }
            // The action id takes part in equality, and in hashCode, alongside the nonce.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // e.g. a null nonce gives 31*1+0=31, and the result is then 31*31 plus the action id.
            result = 31 * result + (getNonce() != null ? getNonce().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPrivacyPolicyFragmentToFirstTimeLogin(actionId=" + getActionId() + "){"
                    + "nonce=" + getNonce()
                    + "}";
        }
    }

    /**
     * Starts with an empty map; the flag is stored only once setTermsAndConditionsAccepted is
     * called.
     */
    public static class ActionPrivacyPolicyFragmentToRegistrationFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPrivacyPolicyFragmentToRegistrationFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPrivacyPolicyFragmentToRegistrationFragment setTermsAndConditionsAccepted(
                boolean termsAndConditionsAccepted) {
            this.arguments.put("termsAndConditionsAccepted", termsAndConditionsAccepted);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // When the flag was never set, false is written anyway, so the Bundle carries
            // termsAndConditionsAccepted in every case; RegistrationFragmentArgs.fromBundle reads
            // the same key with the same default.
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
            return R.id.action_privacyPolicyFragment_to_registrationFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getTermsAndConditionsAccepted() {
            // Unboxes the stored value directly, so setTermsAndConditionsAccepted must have been
            // called first; getArguments, by contrast, falls back to false.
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
            ActionPrivacyPolicyFragmentToRegistrationFragment that = (ActionPrivacyPolicyFragmentToRegistrationFragment) object;
            // Compares key presence first, then the flag value, then the action id.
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
            // e.g. with the flag true: 31*1+1=32, so the result is 31*32=992 plus the action id.
            result = 31 * result + (getTermsAndConditionsAccepted() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPrivacyPolicyFragmentToRegistrationFragment(actionId=" + getActionId() + "){"
                    + "termsAndConditionsAccepted=" + getTermsAndConditionsAccepted()
                    + "}";
        }
    }
}

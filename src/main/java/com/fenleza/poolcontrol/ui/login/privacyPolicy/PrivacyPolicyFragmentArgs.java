/*
 * Holds the arguments a destination receives: a nullable nonce string and two flags, isAfterLogin
 * and termsAndConditionsAccepted. It converts them between an Android Bundle and typed getters.
 * fromBundle reads a Bundle into the private map, rejecting one without nonce and filling defaults
 * for missing flags (true and false). toBundle writes the map back with the same defaults. The
 * nested Builder starts from a nonce or from a copy of an existing instance, lets each value be
 * overridden, and build copies its map into a new instance; equals, hashCode and toString all read
 * through the getters.
 */
package com.fenleza.poolcontrol.ui.login.privacyPolicy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrivacyPolicyFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value (String or Boolean); the unchecked warnings on the
     * members come from casting its entries back out.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private PrivacyPolicyFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PrivacyPolicyFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later Builder changes do not reach
        // an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static PrivacyPolicyFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PrivacyPolicyFragmentArgs __result = new PrivacyPolicyFragmentArgs();
        // The class loader is set before any value is read, so that stored values needing the
        // app's classes can be unparcelled.
        bundle.setClassLoader(PrivacyPolicyFragmentArgs.class.getClassLoader());
        // nonce has no default: a Bundle without the key is rejected, but a key present with a
        // null value is accepted and stored as null.
        if (bundle.containsKey("nonce")) {
            String nonce;
            nonce = bundle.getString("nonce");
            __result.arguments.put("nonce", nonce);
        } else {
            throw new IllegalArgumentException("Required argument \"nonce\" is missing and does not have an android:defaultValue");
        }
        // A missing isAfterLogin falls back to true; e.g. a Bundle holding only nonce yields
        // isAfterLogin true and termsAndConditionsAccepted false.
        if (bundle.containsKey("isAfterLogin")) {
            boolean isAfterLogin;
            isAfterLogin = bundle.getBoolean("isAfterLogin");
            __result.arguments.put("isAfterLogin", isAfterLogin);
        } else {
            __result.arguments.put("isAfterLogin", true);
        }
        if (bundle.containsKey("termsAndConditionsAccepted")) {
            boolean termsAndConditionsAccepted;
            termsAndConditionsAccepted = bundle.getBoolean("termsAndConditionsAccepted");
            __result.arguments.put("termsAndConditionsAccepted", termsAndConditionsAccepted);
        } else {
            __result.arguments.put("termsAndConditionsAccepted", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNonce() {
        // May return null, since fromBundle and the Builder both accept a null nonce.
        return (String) arguments.get("nonce");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAfterLogin() {
        // Unboxes the stored Boolean; fromBundle stores this key in both branches, so instances
        // read from a Bundle can answer.
        return (boolean) arguments.get("isAfterLogin");
    }

    @SuppressWarnings("unchecked")
    public boolean getTermsAndConditionsAccepted() {
        return (boolean) arguments.get("termsAndConditionsAccepted");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // nonce is written only when its key is present, while both flags are written in every
        // case using the same defaults as fromBundle, so flag values survive a trip through
        // toBundle and fromBundle.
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrivacyPolicyFragmentArgs that = (PrivacyPolicyFragmentArgs) object;
        // Each argument is compared first by whether its key is present, then by value, so an
        // instance lacking a key differs from one that stores it explicitly.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the values with multiplier 31: nonce null, isAfterLogin true and
        // termsAndConditionsAccepted false give 31*1+0=31, then 31*31+1=962, then 31*962+0=29822.
        result = 31 * result + (getNonce() != null ? getNonce().hashCode() : 0);
        result = 31 * result + (getIsAfterLogin() ? 1 : 0);
        result = 31 * result + (getTermsAndConditionsAccepted() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PrivacyPolicyFragmentArgs{"
                + "nonce=" + getNonce()
                + ", isAfterLogin=" + getIsAfterLogin()
                + ", termsAndConditionsAccepted=" + getTermsAndConditionsAccepted()
                + "}";
    }

    /**
     * Collects values before an instance exists; build can be called repeatedly, each call copying
     * the map as it stands then.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so changes made through this Builder leave the original
         * untouched.
         */
        public Builder(PrivacyPolicyFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@Nullable String nonce) {
            this.arguments.put("nonce", nonce);
        }

        @NonNull
        public PrivacyPolicyFragmentArgs build() {
            PrivacyPolicyFragmentArgs result = new PrivacyPolicyFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setNonce(@Nullable String nonce) {
            this.arguments.put("nonce", nonce);
            return this;
        }

        @NonNull
        public Builder setIsAfterLogin(boolean isAfterLogin) {
            this.arguments.put("isAfterLogin", isAfterLogin);
            return this;
        }

        @NonNull
        public Builder setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted) {
            this.arguments.put("termsAndConditionsAccepted", termsAndConditionsAccepted);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getNonce() {
            return (String) arguments.get("nonce");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsAfterLogin() {
            // Unboxes the raw stored value, so the key must have been set by a setter or copied
            // from an original.
            return (boolean) arguments.get("isAfterLogin");
        }

        @SuppressWarnings("unchecked")
        public boolean getTermsAndConditionsAccepted() {
            return (boolean) arguments.get("termsAndConditionsAccepted");
        }
    }
}

/*
 * Carries a single boolean argument, termsAndConditionsAccepted, between a Bundle and typed code.
 * fromBundle and toBundle both treat a missing key as false, so an empty Bundle yields false and
 * every Bundle from toBundle holds the key. The nested Builder edits its own copy of the map, and
 * build wraps that map in a new instance.
 */
package com.fenleza.poolcontrol.ui.login.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegistrationFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to its boxed Boolean.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RegistrationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private RegistrationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static RegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RegistrationFragmentArgs __result = new RegistrationFragmentArgs();
        // The class loader is set before reading, so that stored values needing the app's classes
        // can be unparcelled.
        bundle.setClassLoader(RegistrationFragmentArgs.class.getClassLoader());
        // An empty Bundle is accepted: the flag falls back to false, so fromBundle(new Bundle())
        // reports false.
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
    public boolean getTermsAndConditionsAccepted() {
        // Needs the key to be stored, which fromBundle ensures; an instance from a Builder needs
        // setTermsAndConditionsAccepted called before build.
        return (boolean) arguments.get("termsAndConditionsAccepted");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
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
        RegistrationFragmentArgs that = (RegistrationFragmentArgs) object;
        // Key presence is compared before the value, so an explicit false and an absent key count
        // as different.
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
        // The result is 32 for true and 31 for false (31*1 plus 1 or 0).
        result = 31 * result + (getTermsAndConditionsAccepted() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegistrationFragmentArgs{"
                + "termsAndConditionsAccepted=" + getTermsAndConditionsAccepted()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so edits here leave it unchanged.
         */
        public Builder(RegistrationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public RegistrationFragmentArgs build() {
            RegistrationFragmentArgs result = new RegistrationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted) {
            this.arguments.put("termsAndConditionsAccepted", termsAndConditionsAccepted);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getTermsAndConditionsAccepted() {
            return (boolean) arguments.get("termsAndConditionsAccepted");
        }
    }
}

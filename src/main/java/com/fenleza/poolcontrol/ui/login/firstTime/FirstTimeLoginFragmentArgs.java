/*
 * Carries the one required string argument, "nonce", into the first-time login screen. fromBundle
 * reads and checks it from an incoming Bundle, and toBundle writes it back under the same key. The
 * nested Builder makes a new instance either from a nonce or by copying an existing one. All state
 * sits in the arguments map, keyed by the same strings the Bundle uses.
 */
package com.fenleza.poolcontrol.ui.login.firstTime;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FirstTimeLoginFragmentArgs implements NavArgs {
  /**
   * Holds each argument under its Bundle key; the map is raw, so every getter casts the value it
   * reads.
   */
  private final HashMap arguments = new HashMap();

  private FirstTimeLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FirstTimeLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FirstTimeLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FirstTimeLoginFragmentArgs __result = new FirstTimeLoginFragmentArgs();
    // The class loader is set before anything is read, so any unparceling of the bundle's contents
    // uses this class's loader.
    bundle.setClassLoader(FirstTimeLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("nonce")) {
      String nonce;
      nonce = bundle.getString("nonce");
      // A key that is present but mapped to null is rejected just like a missing key, so every
      // instance from fromBundle holds a non-null nonce.
      if (nonce == null) {
        throw new IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nonce", nonce);
    } else {
      throw new IllegalArgumentException("Required argument \"nonce\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNonce() {
    return (String) arguments.get("nonce");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present on every path that creates an instance (fromBundle, the nonce
    // constructor, the copy constructor), so the returned bundle always carries a nonce.
    if (arguments.containsKey("nonce")) {
      String nonce = (String) arguments.get("nonce");
      __result.putString("nonce", nonce);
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
    FirstTimeLoginFragmentArgs that = (FirstTimeLoginFragmentArgs) object;
    // Key presence is compared before the value, so an absent key and a key mapped to null do not
    // count as equal.
    if (arguments.containsKey("nonce") != that.arguments.containsKey("nonce")) {
      return false;
    }
    if (getNonce() != null ? !getNonce().equals(that.getNonce()) : that.getNonce() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: nonce "a" has hash 97, giving 31 * 1 + 97 = 128.
    result = 31 * result + (getNonce() != null ? getNonce().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FirstTimeLoginFragmentArgs{"
        + "nonce=" + getNonce()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FirstTimeLoginFragmentArgs original) {
      // Copies the entries, so later setNonce calls on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String nonce) {
      if (nonce == null) {
        throw new IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nonce", nonce);
    }

    @NonNull
    public FirstTimeLoginFragmentArgs build() {
      // The constructor copies the map again, so an instance that has been built is not affected
      // by later builder calls.
      FirstTimeLoginFragmentArgs result = new FirstTimeLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNonce(@NonNull String nonce) {
      if (nonce == null) {
        throw new IllegalArgumentException("Argument \"nonce\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nonce", nonce);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNonce() {
      return (String) arguments.get("nonce");
    }
  }
}

/*
 * Converts one required int argument, finalDestination, between a Bundle and a typed object for a
 * navigation destination. fromBundle reads and checks the Bundle, toBundle writes the same key
 * back, and the Builder assembles an instance from code. All three work on a raw HashMap keyed by
 * the argument name. Every route that creates an instance puts finalDestination in that map, so
 * the getter's unboxing cast always has an Integer to work on.
 */
package com.fenleza.poolcontrol.ui.main.cover;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AllowPermissionDialogArgs implements NavArgs {
  /**
   * Holds boxed values keyed by argument name; "finalDestination" maps to an Integer that the
   * getters unbox.
   */
  private final HashMap arguments = new HashMap();

  private AllowPermissionDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private AllowPermissionDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AllowPermissionDialogArgs fromBundle(@NonNull Bundle bundle) {
    AllowPermissionDialogArgs __result = new AllowPermissionDialogArgs();
    // Gives the Bundle this class's loader for any unparceling it does during the reads below.
    bundle.setClassLoader(AllowPermissionDialogArgs.class.getClassLoader());
    if (bundle.containsKey("finalDestination")) {
      int finalDestination;
      // getInt returns 0 when the stored value is not an int, so a wrongly typed entry yields 0
      // rather than an error.
      finalDestination = bundle.getInt("finalDestination");
      __result.arguments.put("finalDestination", finalDestination);
    } else {
      // A missing key is an error rather than a default, so callers must always supply the value.
      throw new IllegalArgumentException("Required argument \"finalDestination\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getFinalDestination() {
    return (int) arguments.get("finalDestination");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("finalDestination")) {
      int finalDestination = (int) arguments.get("finalDestination");
      __result.putInt("finalDestination", finalDestination);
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
    AllowPermissionDialogArgs that = (AllowPermissionDialogArgs) object;
    // Both instances always hold the key, so equality comes down to the two int values; for
    // example, 5 and 5 are equal wherever each instance came from.
    if (arguments.containsKey("finalDestination") != that.arguments.containsKey("finalDestination")) {
      return false;
    }
    if (getFinalDestination() != that.getFinalDestination()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the hash is 31 + finalDestination, for example 31 + 7 = 38 when
    // finalDestination is 7.
    result = 31 * result + getFinalDestination();
    return result;
  }

  @Override
  public String toString() {
    return "AllowPermissionDialogArgs{"
        + "finalDestination=" + getFinalDestination()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int finalDestination) {
      this.arguments.put("finalDestination", finalDestination);
    }

    public Builder(@NonNull AllowPermissionDialogArgs original) {
      // Copies the original's map, so later setter calls on this builder do not change the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AllowPermissionDialogArgs build() {
      // The private constructor copies this map with putAll, so setter calls made after build do
      // not alter instances already built.
      AllowPermissionDialogArgs result = new AllowPermissionDialogArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFinalDestination(int finalDestination) {
      this.arguments.put("finalDestination", finalDestination);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getFinalDestination() {
      return (int) arguments.get("finalDestination");
    }
  }
}

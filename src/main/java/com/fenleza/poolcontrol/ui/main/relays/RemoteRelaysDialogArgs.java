/*
 * Converts the relay dialog's single unit argument from a Bundle to a typed object and back.
 * fromBundle rejects a missing key or a null value. toBundle chooses putParcelable or
 * putSerializable based on the FenlezaUnit class. The Builder enforces the same non-null rule when
 * an instance is built from code. Instances and builders keep their values in a raw HashMap, which
 * the private constructor copies, so every route into an instance leaves a non-null unit under its
 * key.
 */
package com.fenleza.poolcontrol.ui.main.relays;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the relays dialog, carrying one required, non-null FenlezaUnit under the
 * key "unit".
 */
public class RemoteRelaysDialogArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RemoteRelaysDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private RemoteRelaysDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoteRelaysDialogArgs fromBundle(@NonNull Bundle bundle) {
    RemoteRelaysDialogArgs __result = new RemoteRelaysDialogArgs();
    // bundle.get needs this class loader to rebuild a FenlezaUnit from parcelled data, because the
    // Bundle may otherwise fail to resolve the app's class.
    bundle.setClassLoader(RemoteRelaysDialogArgs.class.getClassLoader());
    if (bundle.containsKey("unit")) {
      FenlezaUnit unit;
      // This check depends only on the FenlezaUnit class, not on the stored value. If the type is
      // neither Parcelable nor Serializable, every call fails the same way.
      if (Parcelable.class.isAssignableFrom(FenlezaUnit.class) || Serializable.class.isAssignableFrom(FenlezaUnit.class)) {
        // bundle.get returns an untyped Object, so this cast throws ClassCastException if a
        // different type was stored under the key.
        unit = (FenlezaUnit) bundle.get("unit");
      } else {
        throw new UnsupportedOperationException(FenlezaUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null still fails, which keeps getUnit non-null.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unit", unit);
    } else {
      throw new IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FenlezaUnit getUnit() {
    return (FenlezaUnit) arguments.get("unit");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("unit")) {
      FenlezaUnit unit = (FenlezaUnit) arguments.get("unit");
      // The "unit == null" test sends a null to putParcelable even when FenlezaUnit is Serializable
      // only. The cast of null succeeds, so a null is stored instead of throwing.
      if (Parcelable.class.isAssignableFrom(FenlezaUnit.class) || unit == null) {
        __result.putParcelable("unit", (Parcelable) Parcelable.class.cast(unit));
      } else if (Serializable.class.isAssignableFrom(FenlezaUnit.class)) {
        __result.putSerializable("unit", (Serializable) Serializable.class.cast(unit));
      } else {
        throw new UnsupportedOperationException(FenlezaUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RemoteRelaysDialogArgs that = (RemoteRelaysDialogArgs) object;
    if (arguments.containsKey("unit") != that.arguments.containsKey("unit")) {
      return false;
    }
    // unit is never null in a built instance, so this relies on FenlezaUnit.equals; two distinct
    // but equal unit objects compare as equal.
    if (getUnit() != null ? !getUnit().equals(that.getUnit()) : that.getUnit() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + unit.hashCode(), so two equal args hash alike as long as FenlezaUnit keeps its
    // equals and hashCode consistent.
    result = 31 * result + (getUnit() != null ? getUnit().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RemoteRelaysDialogArgs{"
        + "unit=" + getUnit()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FenlezaUnit unit) {
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
    }

    public Builder(@NonNull RemoteRelaysDialogArgs original) {
      // Copies the original's map entries; the unit object itself is shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RemoteRelaysDialogArgs build() {
      // The constructor copies this map, so calling setUnit after build does not affect the built
      // instance.
      RemoteRelaysDialogArgs result = new RemoteRelaysDialogArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUnit(@NonNull FenlezaUnit unit) {
      // Repeats the constructor's null check so that setUnit cannot undo the non-null guarantee.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public FenlezaUnit getUnit() {
      return (FenlezaUnit) arguments.get("unit");
    }
  }
}

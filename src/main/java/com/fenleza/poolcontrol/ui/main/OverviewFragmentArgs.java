/*
 * Holds the overview screen's two arguments, a nullable FenlezaUnit and a refetchUnit flag, in a
 * raw map keyed by name. fromBundle reads a received Bundle and stores null or false for absent
 * keys, so every instance it returns has both keys. toBundle writes the values back out, putting
 * the unit in as a Parcelable when FenlezaUnit allows it and as a Serializable otherwise. The
 * nested Builder starts either empty or as a copy of existing args, and build passes its map to
 * the private constructor, which copies the entries.
 */
package com.fenleza.poolcontrol.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit;

import java.io.Serializable;
import java.util.HashMap;

public class OverviewFragmentArgs implements NavArgs {
  @SuppressWarnings("FieldCanBeLocal")
  private final HashMap arguments = new HashMap();

  private OverviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OverviewFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so setter calls made on the Builder after
    // build do not change the built args.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OverviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OverviewFragmentArgs __result = new OverviewFragmentArgs();
    // The class loader must be set before reading so the bundle can rebuild the FenlezaUnit it
    // holds.
    bundle.setClassLoader(OverviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("unit")) {
      FenlezaUnit unit;
      // Checked at run time: reading fails unless FenlezaUnit is Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(FenlezaUnit.class) || Serializable.class.isAssignableFrom(FenlezaUnit.class)) {
        // Bundle.get returns Object, so the stored value is cast back to FenlezaUnit; a value of
        // another type under "unit" fails with ClassCastException.
        unit = (FenlezaUnit) bundle.get("unit");
      } else {
        throw new UnsupportedOperationException(FenlezaUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("unit", unit);
    } else {
      // A missing unit is stored as null rather than left out, so containsKey stays true for
      // equals and toBundle.
      __result.arguments.put("unit", null);
    }
    if (bundle.containsKey("refetchUnit")) {
      boolean refetchUnit = bundle.getBoolean("refetchUnit");
      __result.arguments.put("refetchUnit", refetchUnit);
    } else {
      // An absent flag defaults to false, which also keeps getRefetchUnit from unboxing a missing
      // value.
      __result.arguments.put("refetchUnit", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public FenlezaUnit getUnit() {
    return (FenlezaUnit) arguments.get("unit");
  }

  @SuppressWarnings("unchecked")
  public boolean getRefetchUnit() {
    // Unboxes the stored Boolean; fromBundle always stores one, while an instance made by the
    // Builder has one only after setRefetchUnit was called.
    return (boolean) arguments.get("refetchUnit");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("unit")) {
      FenlezaUnit unit = (FenlezaUnit) arguments.get("unit");
      // A null unit goes through putParcelable whatever interfaces FenlezaUnit has; the cast
      // passes null through unchanged.
      if (Parcelable.class.isAssignableFrom(FenlezaUnit.class) || unit == null) {
        __result.putParcelable("unit", (Parcelable) Parcelable.class.cast(unit));
      } else if (Serializable.class.isAssignableFrom(FenlezaUnit.class)) {
        __result.putSerializable("unit", (Serializable) Serializable.class.cast(unit));
      } else {
        throw new UnsupportedOperationException(FenlezaUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // When the key is absent it is still written, holding null, so the receiver finds a "unit"
      // entry either way.
      __result.putSerializable("unit", null);
    }
    if (arguments.containsKey("refetchUnit")) {
      boolean refetchUnit = (boolean) arguments.get("refetchUnit");
      __result.putBoolean("refetchUnit", refetchUnit);
    } else {
      __result.putBoolean("refetchUnit", false);
    }
    return __result;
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
    OverviewFragmentArgs that = (OverviewFragmentArgs) object;
    // Key presence is checked before the values, so an args object missing "unit" differs from one
    // holding a null unit.
    if (arguments.containsKey("unit") != that.arguments.containsKey("unit")) {
      return false;
    }
    if (getUnit() != null ? !getUnit().equals(that.getUnit()) : that.getUnit() != null) {
      return false;
    }
    if (arguments.containsKey("refetchUnit") != that.arguments.containsKey("refetchUnit")) {
      return false;
    }
    if (getRefetchUnit() != that.getRefetchUnit()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses FenlezaUnit.hashCode, matching the equals check above; a null unit adds 0, and the flag
    // then adds 1 for true or 0 for false.
    result = 31 * result + (getUnit() != null ? getUnit().hashCode() : 0);
    result = 31 * result + (getRefetchUnit() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OverviewFragmentArgs{"
        + "unit=" + getUnit()
        + ", refetchUnit=" + getRefetchUnit()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OverviewFragmentArgs original) {
      // Copies the entries, so edits on the Builder leave the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OverviewFragmentArgs build() {
      OverviewFragmentArgs __result = new OverviewFragmentArgs(arguments);
      return __result;
    }

    @NonNull
    public Builder setUnit(@Nullable FenlezaUnit unit) {
      this.arguments.put("unit", unit);
      return this;
    }

    @NonNull
    public Builder setRefetchUnit(boolean refetchUnit) {
      this.arguments.put("refetchUnit", refetchUnit);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FenlezaUnit getUnit() {
      return (FenlezaUnit) arguments.get("unit");
    }

    @SuppressWarnings("unchecked")
    public boolean getRefetchUnit() {
      // Like the outer getter, this unboxes the stored value and so needs setRefetchUnit, or a
      // copied original that has the key, before it is called.
      return (boolean) arguments.get("refetchUnit");
    }
  }
}

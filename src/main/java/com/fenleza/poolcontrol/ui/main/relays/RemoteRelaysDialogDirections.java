/*
 * Builds the navigation action from the relays dialog to the overview screen, carrying a nullable
 * unit and a refetchUnit flag. The static factory creates an action object whose chainable setters
 * overwrite entries in its raw HashMap. getArguments turns that map into the Bundle the navigator
 * passes to the destination. Both keys are put in the constructor, so getArguments always writes
 * both and getRefetchUnit always has a Boolean to unbox. equals and hashCode also include the
 * fixed action id from R.
 */
package com.fenleza.poolcontrol.ui.main.relays;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteRelaysDialogDirections {
  private RemoteRelaysDialogDirections() {
  }

  @NonNull
  public static ActionRelaysDialogToOverviewFragment actionRelaysDialogToOverviewFragment(
      @Nullable FenlezaUnit unit, boolean refetchUnit) {
    return new ActionRelaysDialogToOverviewFragment(unit, refetchUnit);
  }

  public static class ActionRelaysDialogToOverviewFragment implements NavDirections {
    /**
     * Holds the unit, which may be null, and a boxed Boolean, each under its argument name.
     */
    private final HashMap arguments = new HashMap();

    private ActionRelaysDialogToOverviewFragment(@Nullable FenlezaUnit unit, boolean refetchUnit) {
      this.arguments.put("unit", unit);
      this.arguments.put("refetchUnit", refetchUnit);
    }

    @NonNull
    public ActionRelaysDialogToOverviewFragment setUnit(@Nullable FenlezaUnit unit) {
      this.arguments.put("unit", unit);
      return this;
    }

    @NonNull
    public ActionRelaysDialogToOverviewFragment setRefetchUnit(boolean refetchUnit) {
      this.arguments.put("refetchUnit", refetchUnit);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("unit")) {
        FenlezaUnit unit = (FenlezaUnit) arguments.get("unit");
        // Unlike the args class, unit may be null here; a null goes through putParcelable, so the
        // destination sees the key with a null value.
        if (Parcelable.class.isAssignableFrom(FenlezaUnit.class) || unit == null) {
          __result.putParcelable("unit", (Parcelable) Parcelable.class.cast(unit));
        } else if (Serializable.class.isAssignableFrom(FenlezaUnit.class)) {
          // Reached only when FenlezaUnit is Serializable but not Parcelable and unit is non-null.
          __result.putSerializable("unit", (Serializable) Serializable.class.cast(unit));
        } else {
          throw new UnsupportedOperationException(FenlezaUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("refetchUnit")) {
        boolean refetchUnit = (boolean) arguments.get("refetchUnit");
        __result.putBoolean("refetchUnit", refetchUnit);
      }
      return __result;
    }

    @Nullable
    public FenlezaUnit getUnit() {
      return (FenlezaUnit) arguments.get("unit");
    }

    @SuppressWarnings("unchecked")
    public boolean getRefetchUnit() {
      return (boolean) arguments.get("refetchUnit");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRelaysDialogToOverviewFragment that = (ActionRelaysDialogToOverviewFragment) object;
      if (arguments.containsKey("unit") != that.arguments.containsKey("unit")) {
        return false;
      }
      // Null-safe comparison: two actions with null units match, while a null unit and a non-null
      // unit do not.
      if (getUnit() != null ? !getUnit().equals(that.getUnit()) : that.getUnit() != null) {
        return false;
      }
      if (arguments.containsKey("refetchUnit") != that.arguments.containsKey("refetchUnit")) {
        return false;
      }
      if (getRefetchUnit() != that.getRefetchUnit()) {
        return false;
      }
      // Always equal for two instances of this class, since getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a null unit and refetchUnit true, the hash is (31 * (31 + 0) + 1) * 31 +
      // actionId = 29822 + actionId.
      result = 31 * result + (getUnit() != null ? getUnit().hashCode() : 0);
      result = 31 * result + (getRefetchUnit() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRelaysDialogToOverviewFragment(actionId=" + getActionId() + "){"
          + "unit=" + getUnit()
          + ", refetchUnit=" + getRefetchUnit()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant resource id naming this action in the navigation graph; NavController uses it
      // to find the target destination.
      return R.id.action_relaysDialog_to_overviewFragment;
    }
  }
}

/*
 * Builds the NavDirections for the moves out of the overview screen. Five moves are argument-free
 * and just wrap a fixed action id. The relays-dialog move needs a non-null FenlezaUnit, and the
 * permission-dialog move takes an int finalDestination. Both of those argument objects keep their
 * values in a raw map keyed by name and allow overrides through chained setters. They build their
 * Bundle only when getArguments is called, so a setter call made after creation still changes what
 * gets sent.
 */
package com.fenleza.poolcontrol.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit;

import java.io.Serializable;
import java.util.HashMap;

public class OverviewFragmentDirections {
  private OverviewFragmentDirections() {
  }

  @NonNull
  public static ActionOverviewFragmentToRelaysDialog actionOverviewFragmentToRelaysDialog(
      @NonNull FenlezaUnit unit) {
    // The null check runs in the constructor, so a null unit fails right here with
    // IllegalArgumentException instead of at navigation time.
    return new ActionOverviewFragmentToRelaysDialog(unit);
  }

  @NonNull
  public static ActionOverviewToAllowPermissionDialog actionOverviewToAllowPermissionDialog(
      int finalDestination) {
    return new ActionOverviewToAllowPermissionDialog(finalDestination);
  }

  @NonNull
  public static NavDirections actionOverviewToGetCloserDialog() {
    return new ActionOnlyNavDirections(R.id.action_overview_to_getCloserDialog);
  }

  @NonNull
  public static NavDirections actionOverviewFragmentToSettingsActivity() {
    return new ActionOnlyNavDirections(R.id.action_overviewFragment_to_settingsActivity);
  }

  @NonNull
  public static NavDirections actionOverviewFragmentToCoverSetLocationDialog() {
    return new ActionOnlyNavDirections(R.id.action_overviewFragment_to_coverSetLocationDialog);
  }

  @NonNull
  public static NavDirections actionOverviewFragmentToCoverOperateDialog() {
    return new ActionOnlyNavDirections(R.id.action_overviewFragment_to_coverOperateDialog);
  }

  @NonNull
  public static NavDirections actionOverviewToCoverLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_overview_to_coverLocationFragment);
  }

  public static class ActionOverviewFragmentToRelaysDialog implements NavDirections {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOverviewFragmentToRelaysDialog(@NonNull FenlezaUnit unit) {
      // The @NonNull annotation does not stop a null at run time, so it is checked here; after
      // construction the "unit" key is always present and non-null.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOverviewFragmentToRelaysDialog setUnit(@NonNull FenlezaUnit unit) {
      // Keeps the same non-null rule as the constructor, so getUnit can never return null.
      if (unit == null) {
        throw new IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unit", unit);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This branch is always taken, because the constructor stores the unit and no method removes
      // it.
      if (arguments.containsKey("unit")) {
        FenlezaUnit unit = (FenlezaUnit) arguments.get("unit");
        // Parcelable is preferred when FenlezaUnit implements both interfaces; Serializable is only
        // the fallback.
        if (Parcelable.class.isAssignableFrom(FenlezaUnit.class) || unit == null) {
          __result.putParcelable("unit", (Parcelable) Parcelable.class.cast(unit));
        } else if (Serializable.class.isAssignableFrom(FenlezaUnit.class)) {
          __result.putSerializable("unit", (Serializable) Serializable.class.cast(unit));
        } else {
          // Raised only when getArguments runs, so a FenlezaUnit that implements neither interface
          // fails at the point navigation asks for the Bundle.
          throw new UnsupportedOperationException(FenlezaUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FenlezaUnit getUnit() {
      // Never null, because the constructor and setUnit both reject null values.
      return (FenlezaUnit) arguments.get("unit");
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
      ActionOverviewFragmentToRelaysDialog that = (ActionOverviewFragmentToRelaysDialog) object;
      if (arguments.containsKey("unit") != that.arguments.containsKey("unit")) {
        return false;
      }
      // Compares units by FenlezaUnit.equals, so two actions holding distinct but equal units are
      // treated as the same.
      if (getUnit() != null ? !getUnit().equals(that.getUnit()) : that.getUnit() != null) {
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
      // For example, if the unit hashes to 7, the result is 31 * 1 + 7 = 38, then 38 * 31 +
      // actionId.
      result = 31 * result + (getUnit() != null ? getUnit().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewFragmentToRelaysDialog(actionId=" + getActionId() + "){"
          + "unit=" + getUnit()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_overviewFragment_to_relaysDialog;
    }
  }

  public static class ActionOverviewToAllowPermissionDialog implements NavDirections {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOverviewToAllowPermissionDialog(int finalDestination) {
      // The int is autoboxed to Integer; there is no range check, so any value, including 0 or a
      // negative one, is accepted.
      this.arguments.put("finalDestination", finalDestination);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOverviewToAllowPermissionDialog setFinalDestination(int finalDestination) {
      this.arguments.put("finalDestination", finalDestination);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the Bundle always carries finalDestination.
      if (arguments.containsKey("finalDestination")) {
        int finalDestination = (int) arguments.get("finalDestination");
        __result.putInt("finalDestination", finalDestination);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getFinalDestination() {
      // Unboxing is safe here because the constructor always stores a value.
      return (int) arguments.get("finalDestination");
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
      ActionOverviewToAllowPermissionDialog that = (ActionOverviewToAllowPermissionDialog) object;
      if (arguments.containsKey("finalDestination") != that.arguments.containsKey("finalDestination")) {
        return false;
      }
      if (getFinalDestination() != that.getFinalDestination()) {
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
      // For example, finalDestination 5 gives 31 * 1 + 5 = 36, then 36 * 31 + actionId; int
      // overflow simply wraps around.
      result = 31 * result + getFinalDestination();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewToAllowPermissionDialog(actionId=" + getActionId() + "){"
          + "finalDestination=" + getFinalDestination()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id shared by every instance, so equals compares only finalDestination in
      // practice.
      return R.id.action_overview_to_allowPermissionDialog;
    }
  }
}

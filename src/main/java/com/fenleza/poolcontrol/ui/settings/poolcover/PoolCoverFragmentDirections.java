/*
 * Builds the navigation directions used to leave the pool-cover screen. Going to the get-closer
 * warning carries only an action id. Going to the allow-permission dialog returns an
 * ActionPoolCoverFragmentToAllowPermissionDialog. It keeps finalDestination in a map, can change
 * it through a chained setter, and copies it into a Bundle when the navigation controller calls
 * getArguments. Two such objects are equal when they have the same finalDestination and action id,
 * and hashCode is built from the same two values.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;

import java.util.HashMap;

/**
 * Navigation actions out of the pool-cover screen that PoolCoverFragment builds as directions.
 */
public class PoolCoverFragmentDirections {
  /**
   * Private, so the directions are reached only through the static factory methods.
   */
  private PoolCoverFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPoolCoverFragmentToCoverGetCloserWarningDialog() {
    // ActionOnlyNavDirections supplies this action id with an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_poolCoverFragment_to_coverGetCloserWarningDialog);
  }

  @NonNull
  public static ActionPoolCoverFragmentToAllowPermissionDialog actionPoolCoverFragmentToAllowPermissionDialog(
      int finalDestination) {
    return new ActionPoolCoverFragmentToAllowPermissionDialog(finalDestination);
  }

  public static class ActionPoolCoverFragmentToAllowPermissionDialog implements NavDirections {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPoolCoverFragmentToAllowPermissionDialog(int finalDestination) {
      // The only constructor always stores the key, so getFinalDestination and getArguments always
      // find it, even if setFinalDestination is never called.
      this.arguments.put("finalDestination", finalDestination);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPoolCoverFragmentToAllowPermissionDialog setFinalDestination(int finalDestination) {
      this.arguments.put("finalDestination", finalDestination);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("finalDestination")) {
        // Unboxes the stored Integer before putting it into the Bundle as an int.
        int finalDestination = (int) arguments.get("finalDestination");
        __result.putInt("finalDestination", finalDestination);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getFinalDestination() {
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
      ActionPoolCoverFragmentToAllowPermissionDialog that = (ActionPoolCoverFragmentToAllowPermissionDialog) object;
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
      // Example: finalDestination 5 gives 31 * 1 + 5 = 36, and the next line adds the action id to
      // 31 * 36 = 1116.
      result = 31 * result + getFinalDestination();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPoolCoverFragmentToAllowPermissionDialog(actionId=" + getActionId() + "){"
          + "finalDestination=" + getFinalDestination()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_poolCoverFragment_to_allowPermissionDialog;
    }
  }
}

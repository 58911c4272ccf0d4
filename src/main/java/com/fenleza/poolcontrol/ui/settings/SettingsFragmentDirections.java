/*
 * Provides one factory for each navigation action that leaves the settings screen. Each factory
 * returns a NavDirections that carries only an action id and an empty argument Bundle. Callers
 * pass the result to a NavController, which resolves the id against the navigation graph to reach
 * the matching destination. None of the actions take arguments, so each call builds a fresh
 * ActionOnlyNavDirections with nothing to set.
 */
package com.fenleza.poolcontrol.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;

public class SettingsFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, since it only exposes static
   * factories.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToModeSettingsFragment() {
    // Builds a new object on each call; the returned directions hold no state beyond the action
    // id, so callers can discard them after navigating.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_modeSettingsFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToPoolCoverFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_poolCoverFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToWaterFillingFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_waterFillingFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToFilterBackwashFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_filterBackwashFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToFlowControlFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_flowControlFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToVariableSpeedPumpFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_variableSpeedPumpFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToSolarFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_solarFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToExtensionModuleFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_extensionModuleFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToCalibrationFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_calibrationFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToLightsFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_lightsFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToAntifreezeFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_antifreezeFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToCoverLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_coverLocationFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToLoginActivity() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_loginActivity);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToAsinAquaFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_asinAquaFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToUnitTimezoneFragment() {
    // ActionOnlyNavDirections always supplies an empty Bundle, so an action that needs arguments
    // cannot use this pattern.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_unitTimezoneFragment);
  }
}

/*
 * Supplies the navigation action from first-time login to the main activity; it carries no
 * arguments, so only the action id is sent.
 */
package com.fenleza.poolcontrol.ui.login.firstTime;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;

public class FirstTimeLoginFragmentDirections {
  private FirstTimeLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFirstTimeLoginToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_firstTimeLogin_to_mainActivity);
  }
}

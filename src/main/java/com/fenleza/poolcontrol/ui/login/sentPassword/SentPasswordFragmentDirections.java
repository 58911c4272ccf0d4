/*
 * Supplies the navigation directions out of the sent-password screen: one argument-free action
 * that wraps the fixed action id leading to the login destination.
 */
package com.fenleza.poolcontrol.ui.login.sentPassword;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenleza.poolcontrol.R;

public class SentPasswordFragmentDirections {
  private SentPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSentPasswordFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_sentPasswordFragment_to_loginFragment);
  }
}

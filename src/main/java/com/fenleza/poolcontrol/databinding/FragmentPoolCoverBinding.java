/*
 * Wraps the view tree of the pool cover layout and exposes six required child views as typed
 * public fields. Both inflate overloads end in bind, which can also be called directly on a tree
 * that already exists. bind looks up every child by id and calls the private constructor only
 * after all six are found. If any child is absent, bind throws a NullPointerException that names
 * that id, so a returned instance never holds a null field.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.SettingsDetailInfoView;
import com.fenleza.poolcontrol.ui.base.views.SettingsRowTextView;

public final class FragmentPoolCoverBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so bind accepts whatever view type sits at the top of the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SettingsDetailInfoView settingsDetailInfoView;

  @NonNull
  public final SettingsRowTextView txtCalibration;

  @NonNull
  public final TextView txtModeSettings;

  @NonNull
  public final SettingsRowTextView txtMotorTest;

  @NonNull
  public final SettingsRowTextView txtSettings;

  @NonNull
  public final SettingsRowTextView txtSpeedProfile;

  /**
   * Private, so an instance can only come from bind, after every reference has been checked for
   * null.
   */
  private FragmentPoolCoverBinding(@NonNull View rootView,
      @NonNull SettingsDetailInfoView settingsDetailInfoView,
      @NonNull SettingsRowTextView txtCalibration, @NonNull TextView txtModeSettings,
      @NonNull SettingsRowTextView txtMotorTest, @NonNull SettingsRowTextView txtSettings,
      @NonNull SettingsRowTextView txtSpeedProfile) {
    this.rootView = rootView;
    this.settingsDetailInfoView = settingsDetailInfoView;
    this.txtCalibration = txtCalibration;
    this.txtModeSettings = txtModeSettings;
    this.txtMotorTest = txtMotorTest;
    this.txtSettings = txtSettings;
    this.txtSpeedProfile = txtSpeedProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoolCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no layout params from
    // a parent and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoolCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params for
    // the root. Attaching is done separately by addView, so when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pool_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoolCoverBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. For example, if both txtMotorTest and txtSpeedProfile are absent,
      // the message names txtMotorTest.
      id = R.id.settingsDetailInfoView;
      SettingsDetailInfoView settingsDetailInfoView = rootView.findViewById(id);
      if (settingsDetailInfoView == null) {
        break missingId;
      }

      id = R.id.txtCalibration;
      SettingsRowTextView txtCalibration = rootView.findViewById(id);
      if (txtCalibration == null) {
        break missingId;
      }

      id = R.id.txtModeSettings;
      TextView txtModeSettings = rootView.findViewById(id);
      if (txtModeSettings == null) {
        break missingId;
      }

      id = R.id.txtMotorTest;
      SettingsRowTextView txtMotorTest = rootView.findViewById(id);
      if (txtMotorTest == null) {
        break missingId;
      }

      id = R.id.txtSettings;
      SettingsRowTextView txtSettings = rootView.findViewById(id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txtSpeedProfile;
      SettingsRowTextView txtSpeedProfile = rootView.findViewById(id);
      if (txtSpeedProfile == null) {
        break missingId;
      }

      return new FragmentPoolCoverBinding(rootView, settingsDetailInfoView, txtCalibration,
          txtModeSettings, txtMotorTest, txtSettings, txtSpeedProfile);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns that number into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the enter button, the warning image, the detail info view and the mode
 * text of the pool cover motor test layout. Inflation through either overload finishes in bind,
 * which resolves the four ids in a fixed order. bind builds the binding only once all four are
 * found, and turns the first id that returns null into the message of a NullPointerException. The
 * root is stored uncast as a View.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.SettingsDetailInfoView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPoolCoverMotorTestBinding implements ViewBinding {
  /**
   * Stays a plain View, because bind performs no cast on the tree it is given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final SettingsDetailInfoView settingsDetailInfoView;

  @NonNull
  public final TextView txtModeSettings;

  private FragmentPoolCoverMotorTestBinding(@NonNull View rootView,
      @NonNull MaterialButton btnEnter, @NonNull ImageView imgWarning,
      @NonNull SettingsDetailInfoView settingsDetailInfoView, @NonNull TextView txtModeSettings) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.imgWarning = imgWarning;
    this.settingsDetailInfoView = settingsDetailInfoView;
    this.txtModeSettings = txtModeSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoolCoverMotorTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout params nor attached, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoolCoverMotorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. If attaching is requested, it is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pool_cover_motor_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoolCoverMotorTestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnEnter;
      MaterialButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      // The same ids appear in the pool cover binding. findViewById searches only the tree under
      // rootView, so each binding gets the instances that belong to its own tree.
      id = R.id.settingsDetailInfoView;
      SettingsDetailInfoView settingsDetailInfoView = rootView.findViewById(id);
      if (settingsDetailInfoView == null) {
        break missingId;
      }

      id = R.id.txtModeSettings;
      TextView txtModeSettings = rootView.findViewById(id);
      if (txtModeSettings == null) {
        break missingId;
      }

      return new FragmentPoolCoverMotorTestBinding(rootView, btnEnter, imgWarning,
          settingsDetailInfoView, txtModeSettings);
    }
    // The message carries the name of the id that failed, in package:type/name form, not its raw
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

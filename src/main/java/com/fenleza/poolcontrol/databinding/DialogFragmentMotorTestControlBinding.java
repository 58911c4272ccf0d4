/*
 * Binds the motor test control dialog layout to four buttons and a SettingsDetailInfoView found by
 * id. Unlike the other dialog bindings, it keeps the root as a plain View and never casts it, so
 * any top-level view type is accepted. inflate loads the layout and passes it to bind, which
 * checks the five ids in order and throws naming the first one missing.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.SettingsDetailInfoView;
import com.google.android.material.button.MaterialButton;

public final class DialogFragmentMotorTestControlBinding implements ViewBinding {
  /**
   * Typed as View because bind stores the root without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final MaterialButton btnStopTestMode;

  @NonNull
  public final SettingsDetailInfoView settingsDetailInfoView;

  private DialogFragmentMotorTestControlBinding(@NonNull View rootView,
      @NonNull MaterialButton btnLeft, @NonNull MaterialButton btnRight,
      @NonNull MaterialButton btnStop, @NonNull MaterialButton btnStopTestMode,
      @NonNull SettingsDetailInfoView settingsDetailInfoView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnStop = btnStop;
    this.btnStopTestMode = btnStopTestMode;
    this.settingsDetailInfoView = settingsDetailInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMotorTestControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMotorTestControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the result; the parent, if given, only informs layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_motor_test_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMotorTestControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Buttons are checked before the info view; with all buttons present and
      // settingsDetailInfoView absent, id ends at R.id.settingsDetailInfoView.
      id = R.id.btnLeft;
      MaterialButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      MaterialButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnStop;
      MaterialButton btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnStopTestMode;
      MaterialButton btnStopTestMode = rootView.findViewById(id);
      if (btnStopTestMode == null) {
        break missingId;
      }

      id = R.id.settingsDetailInfoView;
      // findViewById's generic return type lets this assignment compile without a written cast, so
      // a view of a different type at this id fails at runtime with ClassCastException rather than
      // being reported as missing.
      SettingsDetailInfoView settingsDetailInfoView = rootView.findViewById(id);
      if (settingsDetailInfoView == null) {
        break missingId;
      }

      // rootView is passed unchanged, so this line cannot throw a cast exception.
      return new DialogFragmentMotorTestControlBinding(rootView, btnLeft, btnRight, btnStop,
          btnStopTestMode, settingsDetailInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

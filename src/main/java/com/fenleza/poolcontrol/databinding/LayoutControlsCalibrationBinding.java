/*
 * Holds typed references to the calibration controls layout: three MaterialButtons and four
 * CalibrationView widgets under a LinearLayout root. Callers get an instance from inflate, which
 * inflates the layout resource and then delegates to bind, or they call bind directly on an
 * existing view tree. bind resolves the seven ids in a fixed order and fails on the first one that
 * is absent. Because the constructor is private and only bind calls it, every instance has all
 * fields set.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.CalibrationView;
import com.google.android.material.button.MaterialButton;

public final class LayoutControlsCalibrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as LinearLayout so callers get
   * the concrete root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSaveLevel;

  @NonNull
  public final MaterialButton btnSavePrimary;

  @NonNull
  public final CalibrationView calibrationViewAir;

  @NonNull
  public final CalibrationView calibrationViewLevel;

  @NonNull
  public final CalibrationView calibrationViewSolar;

  @NonNull
  public final CalibrationView calibrationViewWater;

  private LayoutControlsCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSaveLevel,
      @NonNull MaterialButton btnSavePrimary, @NonNull CalibrationView calibrationViewAir,
      @NonNull CalibrationView calibrationViewLevel, @NonNull CalibrationView calibrationViewSolar,
      @NonNull CalibrationView calibrationViewWater) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSaveLevel = btnSaveLevel;
    this.btnSavePrimary = btnSavePrimary;
    this.calibrationViewAir = calibrationViewAir;
    this.calibrationViewLevel = calibrationViewLevel;
    this.calibrationViewSolar = calibrationViewSolar;
    this.calibrationViewWater = calibrationViewWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlsCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlsCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so inflation itself never attaches the view. Attaching
    // happens in the following step, and only on request.
    View root = inflater.inflate(R.layout.layout_controls_calibration, parent, false);
    // A null parent combined with attachToParent true fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlsCalibrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, which is alphabetical by id name. If both btnReset and
      // calibrationViewWater are absent, only btnReset is reported.
      id = R.id.btnReset;
      MaterialButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSaveLevel;
      MaterialButton btnSaveLevel = rootView.findViewById(id);
      if (btnSaveLevel == null) {
        break missingId;
      }

      id = R.id.btnSavePrimary;
      MaterialButton btnSavePrimary = rootView.findViewById(id);
      if (btnSavePrimary == null) {
        break missingId;
      }

      id = R.id.calibrationViewAir;
      // The lookup's type comes from the assignment. A view with this id that is not a
      // CalibrationView throws ClassCastException rather than being reported as missing.
      CalibrationView calibrationViewAir = rootView.findViewById(id);
      if (calibrationViewAir == null) {
        break missingId;
      }

      id = R.id.calibrationViewLevel;
      CalibrationView calibrationViewLevel = rootView.findViewById(id);
      if (calibrationViewLevel == null) {
        break missingId;
      }

      id = R.id.calibrationViewSolar;
      CalibrationView calibrationViewSolar = rootView.findViewById(id);
      if (calibrationViewSolar == null) {
        break missingId;
      }

      id = R.id.calibrationViewWater;
      CalibrationView calibrationViewWater = rootView.findViewById(id);
      if (calibrationViewWater == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all seven lookups have already
      // succeeded.
      return new LayoutControlsCalibrationBinding((LinearLayout) rootView, btnReset, btnSaveLevel,
          btnSavePrimary, calibrationViewAir, calibrationViewLevel, calibrationViewSolar,
          calibrationViewWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

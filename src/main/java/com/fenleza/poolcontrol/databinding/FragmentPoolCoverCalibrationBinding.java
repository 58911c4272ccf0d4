/*
 * Binds the pool cover calibration layout, whose root must be a ScrollView, to two nested bindings
 * for the included setup and success sections. Both inflate overloads funnel into bind. bind finds
 * the root view of each include by id and binds it at once with that section's own bind method
 * before it moves on to the next id.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentPoolCoverCalibrationBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root only after every lookup succeeds. A root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutCalibrationBinding calibrationSetup;

  @NonNull
  public final LayoutCalibrationSuccessBinding calibrationSuccess;

  private FragmentPoolCoverCalibrationBinding(@NonNull ScrollView rootView,
      @NonNull LayoutCalibrationBinding calibrationSetup,
      @NonNull LayoutCalibrationSuccessBinding calibrationSuccess) {
    this.rootView = rootView;
    this.calibrationSetup = calibrationSetup;
    this.calibrationSuccess = calibrationSuccess;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoolCoverCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoolCoverCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so that the later addView is
    // the only place the root joins the parent. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_pool_cover_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoolCoverCalibrationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calibrationSetup;
      View calibrationSetup = rootView.findViewById(id);
      if (calibrationSetup == null) {
        break missingId;
      }
      // The nested bind runs right away, so any exception it throws propagates before
      // calibrationSuccess is looked up.
      LayoutCalibrationBinding binding_calibrationSetup = LayoutCalibrationBinding.bind(calibrationSetup);

      id = R.id.calibrationSuccess;
      View calibrationSuccess = rootView.findViewById(id);
      if (calibrationSuccess == null) {
        break missingId;
      }
      LayoutCalibrationSuccessBinding binding_calibrationSuccess = LayoutCalibrationSuccessBinding.bind(calibrationSuccess);

      // The cast comes last, so a missing child is reported before a wrong root type could be.
      return new FragmentPoolCoverCalibrationBinding((ScrollView) rootView,
          binding_calibrationSetup, binding_calibrationSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

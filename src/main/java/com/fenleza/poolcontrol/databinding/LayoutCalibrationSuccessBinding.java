/*
 * Binds the calibration-success layout's image and text views to typed fields, either by inflating
 * the layout resource or by wrapping a view tree that is already inflated. Both inflate methods
 * end in bind, which looks up each required view by id and builds an instance only when both are
 * present; otherwise it throws, naming the missing view.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutCalibrationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView txtComplete;

  private LayoutCalibrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSuccess, @NonNull TextView txtComplete) {
    this.rootView = rootView;
    this.imgSuccess = imgSuccess;
    this.txtComplete = txtComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalibrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalibrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still lets the parent supply layout parameters,
    // and attaching is done separately below. This means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calibration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalibrationSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgSuccess;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so any other root type throws
      // ClassCastException here instead of producing a binding.
      return new LayoutCalibrationSuccessBinding((ConstraintLayout) rootView, imgSuccess,
          txtComplete);
    }
    // getResourceName returns the package, type and entry, so a missing text view gives a message
    // ending in id/txtComplete rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

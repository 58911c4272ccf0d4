/*
 * Binds the calibration view. Its two AppCompatButtons and two TextViews are inflated directly
 * into a required parent, and that parent serves as the binding's root. inflate adds
 * R.layout.view_calibration to parent and calls bind on parent. bind finds the four children by ID
 * in order and either builds the binding or throws a NullPointerException naming the first absent
 * one.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class ViewCalibrationBinding implements ViewBinding {
  /**
   * Typed as View because it is whichever view bind received, usually the parent given to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnDecreaseTemperature;

  @NonNull
  public final AppCompatButton btnIncreaseTemperature;

  @NonNull
  public final TextView txtTemperatureValue;

  @NonNull
  public final TextView txtTitle;

  private ViewCalibrationBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnDecreaseTemperature,
      @NonNull AppCompatButton btnIncreaseTemperature, @NonNull TextView txtTemperatureValue,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDecreaseTemperature = btnDecreaseTemperature;
    this.btnIncreaseTemperature = btnIncreaseTemperature;
    this.txtTemperatureValue = txtTemperatureValue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with the parameter name rather than letting the inflater run with no
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent. Each call adds another
    // copy of them.
    inflater.inflate(R.layout.view_calibration, parent);
    // Searching from parent means a view already in parent that carries one of these IDs could be
    // found instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static ViewCalibrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDecreaseTemperature;
      AppCompatButton btnDecreaseTemperature = rootView.findViewById(id);
      if (btnDecreaseTemperature == null) {
        break missingId;
      }

      id = R.id.btnIncreaseTemperature;
      AppCompatButton btnIncreaseTemperature = rootView.findViewById(id);
      if (btnIncreaseTemperature == null) {
        break missingId;
      }

      id = R.id.txtTemperatureValue;
      TextView txtTemperatureValue = rootView.findViewById(id);
      if (txtTemperatureValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is kept without a cast, so any view whose subtree contains all four IDs can be
      // bound.
      return new ViewCalibrationBinding(rootView, btnDecreaseTemperature, btnIncreaseTemperature,
          txtTemperatureValue, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_calibration layout, whose content is a single included sub-layout. bind finds
 * that sub-layout's root by ID and hands it to LayoutControlsCalibrationBinding.bind. The outer
 * holder then keeps both the root view and the nested binding, so callers reach the inner views
 * through layoutCalibration.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentCalibrationBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts a root of any class and needs no cast.
   */
  @NonNull
  private final View rootView;

  /**
   * This is a nested binding object, not a view, so its children are reached through
   * layoutCalibration's own fields.
   */
  @NonNull
  public final LayoutControlsCalibrationBinding layoutCalibration;

  private FragmentCalibrationBinding(@NonNull View rootView,
      @NonNull LayoutControlsCalibrationBinding layoutCalibration) {
    this.rootView = rootView;
    this.layoutCalibration = layoutCalibration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutCalibration;
      // Looked up as a plain View because only its ID matters here; its children are resolved by
      // the nested bind call below.
      View layoutCalibration = rootView.findViewById(id);
      if (layoutCalibration == null) {
        break missingId;
      }
      // Only the presence of layoutCalibration is checked in this method. Anything the nested bind
      // throws for its own missing children propagates out unchanged.
      LayoutControlsCalibrationBinding binding_layoutCalibration = LayoutControlsCalibrationBinding.bind(layoutCalibration);

      return new FragmentCalibrationBinding(rootView, binding_layoutCalibration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

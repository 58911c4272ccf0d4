/*
 * Gives typed access to two TextViews from a layout that is inflated directly into the caller's
 * parent. The parent serves as the binding's root, so getRoot returns it and both views may be
 * found anywhere beneath it.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

import java.util.Objects;

public final class ViewSegmentationSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  private ViewSegmentationSwitchBinding(@NonNull View rootView, @NonNull TextView txtLeft,
      @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSegmentationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException naming parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate adds the inflated views to parent.
    inflater.inflate(R.layout.view_segmentation_switch, parent);
    // bind is given parent, so txtLeft and txtRight are found among all of parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewSegmentationSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // txtLeft is checked first, so a layout missing both reports txtLeft.
    missingId: {
      id = R.id.txtLeft;
      TextView txtLeft = rootView.findViewById(id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      return new ViewSegmentationSwitchBinding(rootView, txtLeft, txtRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

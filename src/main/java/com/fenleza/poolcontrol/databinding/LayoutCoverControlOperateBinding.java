/*
 * Wraps the layout_cover_control_operate layout, a LinearLayout root that holds two
 * MaterialButtons, so callers get typed access to both buttons from one inflate or bind call.
 * inflate creates the tree and passes it to bind, which checks that both ids exist before calling
 * the private constructor.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutCoverControlOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOpenStopClose;

  private LayoutCoverControlOperateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOpenStopClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOpenStopClose = btnOpenStopClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverControlOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverControlOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching is done in the next step, so the view
    // passed to bind is the inflated LinearLayout.
    View root = inflater.inflate(R.layout.layout_cover_control_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverControlOperateBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Lookups run in field order, so if both buttons are missing the exception names btnCancel,
    // the first id tried.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOpenStopClose;
      MaterialButton btnOpenStopClose = rootView.findViewById(id);
      if (btnOpenStopClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutCoverControlOperateBinding((LinearLayout) rootView, btnCancel,
          btnOpenStopClose);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

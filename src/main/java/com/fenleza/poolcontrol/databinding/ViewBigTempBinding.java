/*
 * Binds the big-temperature layout: a ConstraintLayout root holding two TextViews, txtCelsiaSign
 * and txtTemperature. inflate loads R.layout.view_big_temp, attaches it to parent only when asked,
 * and passes it to bind. bind resolves both views by ID or throws, naming the first one that is
 * missing.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class ViewBigTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCelsiaSign;

  @NonNull
  public final TextView txtTemperature;

  private ViewBigTempBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCelsiaSign,
      @NonNull TextView txtTemperature) {
    this.rootView = rootView;
    this.txtCelsiaSign = txtCelsiaSign;
    this.txtTemperature = txtTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBigTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBigTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it. The addView call below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_big_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBigTempBinding bind(@NonNull View rootView) {
    int id;
    // txtCelsiaSign is looked up first. If it is missing, the error names it even when
    // txtTemperature is missing too.
    missingId: {
      id = R.id.txtCelsiaSign;
      TextView txtCelsiaSign = rootView.findViewById(id);
      if (txtCelsiaSign == null) {
        break missingId;
      }

      id = R.id.txtTemperature;
      TextView txtTemperature = rootView.findViewById(id);
      if (txtTemperature == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewBigTempBinding((ConstraintLayout) rootView, txtCelsiaSign, txtTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

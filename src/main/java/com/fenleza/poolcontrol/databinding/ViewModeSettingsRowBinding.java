/*
 * Holds typed references to five TextViews found under a LinearLayout root. Instances come only
 * from bind, reached directly or through inflate. The fields never change after construction, so a
 * caller can keep the binding for as long as it keeps the root view.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class ViewModeSettingsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDayPart;

  @NonNull
  public final TextView txtFlow;

  @NonNull
  public final TextView txtSpeedValue;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStopTime;

  private ViewModeSettingsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDayPart, @NonNull TextView txtFlow, @NonNull TextView txtSpeedValue,
      @NonNull TextView txtStartTime, @NonNull TextView txtStopTime) {
    this.rootView = rootView;
    this.txtDayPart = txtDayPart;
    this.txtFlow = txtFlow;
    this.txtSpeedValue = txtSpeedValue;
    this.txtStartTime = txtStartTime;
    this.txtStopTime = txtStopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModeSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModeSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, addView appends the root to
    // parent's children, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_mode_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModeSettingsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from txtDayPart to txtStopTime. A break from any of them skips the constructor
    // and reaches the throw with id naming that view, so a layout missing both txtFlow and
    // txtStopTime reports only txtFlow.
    missingId: {
      id = R.id.txtDayPart;
      TextView txtDayPart = rootView.findViewById(id);
      if (txtDayPart == null) {
        break missingId;
      }

      id = R.id.txtFlow;
      TextView txtFlow = rootView.findViewById(id);
      if (txtFlow == null) {
        break missingId;
      }

      id = R.id.txtSpeedValue;
      TextView txtSpeedValue = rootView.findViewById(id);
      if (txtSpeedValue == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStopTime;
      TextView txtStopTime = rootView.findViewById(id);
      if (txtStopTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new ViewModeSettingsRowBinding((LinearLayout) rootView, txtDayPart, txtFlow,
          txtSpeedValue, txtStartTime, txtStopTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose LinearLayout root holds an OnOffSwitch and a TextView, and exposes both as
 * final fields. The inflate overloads inflate the layout and pass its root to bind, which looks
 * the children up by id.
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
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch;

public final class ViewLabeledOnOffSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnOffSwitch switchOnOff;

  @NonNull
  public final TextView txtLabel;

  private ViewLabeledOnOffSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull OnOffSwitch switchOnOff, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.switchOnOff = switchOnOff;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabeledOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabeledOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching happens only through the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_labeled_on_off_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabeledOnOffSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // switchOnOff is checked before txtLabel, so if both are missing only switchOnOff is named in
    // the exception.
    missingId: {
      id = R.id.switchOnOff;
      OnOffSwitch switchOnOff = rootView.findViewById(id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ViewLabeledOnOffSwitchBinding((LinearLayout) rootView, switchOnOff, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

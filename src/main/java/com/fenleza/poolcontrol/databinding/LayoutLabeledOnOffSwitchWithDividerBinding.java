/*
 * Wraps the layout_labeled_on_off_switch_with_divider layout, a LinearLayout root containing one
 * LabeledOnOffSwitchView, so callers can reach that switch through a field. Both inflate overloads
 * create the tree and pass it to bind, which checks for the single child and throws if it is
 * absent.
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
import com.fenleza.poolcontrol.ui.base.views.LabeledOnOffSwitchView;

public final class LayoutLabeledOnOffSwitchWithDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabeledOnOffSwitchView labeledSwitch;

  private LayoutLabeledOnOffSwitchWithDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledOnOffSwitchView labeledSwitch) {
    this.rootView = rootView;
    this.labeledSwitch = labeledSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabeledOnOffSwitchWithDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabeledOnOffSwitchWithDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent, when given, provide layout parameters while the
    // attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.layout_labeled_on_off_switch_with_divider, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabeledOnOffSwitchWithDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.labeledSwitch;
      LabeledOnOffSwitchView labeledSwitch = rootView.findViewById(id);
      if (labeledSwitch == null) {
        break missingId;
      }

      // The lookup above succeeded, but the cast still requires the root to be a LinearLayout, or
      // a ClassCastException is thrown.
      return new LayoutLabeledOnOffSwitchWithDividerBinding((LinearLayout) rootView, labeledSwitch);
    }
    // Only one lookup can fail here, so the message always names the resource of
    // R.id.labeledSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

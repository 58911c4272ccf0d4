/*
 * Binds the flow control screen: a LinearLayout root that holds an OnOffSwitch and a title
 * TextView. bind resolves both views by id in that order and builds the binding only when both
 * exist. Otherwise it reports the first absent one, and neither view is wrapped in a nested
 * binding.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch;

public final class FragmentFlowControlBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final OnOffSwitch flowSwitch;

  public final TextView txtFlowControlTitle;

  private FragmentFlowControlBinding(LinearLayout rootView, OnOffSwitch flowSwitch,
      TextView txtFlowControlTitle) {
    this.rootView = rootView;
    this.flowSwitch = flowSwitch;
    this.txtFlowControlTitle = txtFlowControlTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFlowControlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFlowControlBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flow_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFlowControlBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.flowSwitch;
      // The result of findViewById is assigned straight to OnOffSwitch, so a view with this id but
      // of another class raises ClassCastException here instead of being treated as missing.
      OnOffSwitch flowSwitch = rootView.findViewById(id);
      if (flowSwitch == null) {
        break missingId;
      }

      id = R.id.txtFlowControlTitle;
      TextView txtFlowControlTitle = rootView.findViewById(id);
      if (txtFlowControlTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing view is reported before a
      // wrong root type would be.
      return new FragmentFlowControlBinding((LinearLayout) rootView, flowSwitch,
          txtFlowControlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

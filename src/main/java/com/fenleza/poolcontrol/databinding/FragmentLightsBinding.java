/*
 * Binds the lights screen, whose LinearLayout root holds a single LabelSwitchView. inflate loads
 * the layout and passes its root to bind, which requires that one view and throws
 * NullPointerException naming it when it is absent.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.LabelSwitchView;

public final class FragmentLightsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LabelSwitchView lightsSwitch;

  private FragmentLightsBinding(LinearLayout rootView, LabelSwitchView lightsSwitch) {
    this.rootView = rootView;
    this.lightsSwitch = lightsSwitch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLightsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, which is what the one-argument overload passes,
   * the view is inflated without parent layout parameters and left detached.
   */
  public static FragmentLightsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLightsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.lightsSwitch;
      LabelSwitchView lightsSwitch = rootView.findViewById(id);
      if (lightsSwitch == null) {
        break missingId;
      }

      // This cast means a root that is not a LinearLayout throws ClassCastException even though
      // the switch was found.
      return new FragmentLightsBinding((LinearLayout) rootView, lightsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

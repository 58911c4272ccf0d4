/*
 * Binds the mode settings screen: a ScrollView root wrapping a LinearLayout, two nested control
 * sections held as their own bindings, and a SettingsDetailInfoView. bind checks four ids in order
 * (controlsMode, controlsModeFiltration, rootLayout, settingsDetailInfoView) and builds each
 * nested binding as soon as its section is found. The first absent id stops the lookup and is
 * reported by name in a NullPointerException; otherwise every field is non-null.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.SettingsDetailInfoView;

public final class FragmentModeSettingsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LayoutControlsModeBinding controlsMode;

  public final LayoutControlsModeFiltrationBinding controlsModeFiltration;

  /**
   * Distinct from rootView: this is the LinearLayout found by R.id.rootLayout inside the tree,
   * whereas rootView is the ScrollView returned by getRoot.
   */
  public final LinearLayout rootLayout;

  public final SettingsDetailInfoView settingsDetailInfoView;

  private FragmentModeSettingsBinding(ScrollView rootView, LayoutControlsModeBinding controlsMode,
      LayoutControlsModeFiltrationBinding controlsModeFiltration, LinearLayout rootLayout,
      SettingsDetailInfoView settingsDetailInfoView) {
    this.rootView = rootView;
    this.controlsMode = controlsMode;
    this.controlsModeFiltration = controlsModeFiltration;
    this.rootLayout = rootLayout;
    this.settingsDetailInfoView = settingsDetailInfoView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentModeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentModeSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentModeSettingsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.controlsMode;
      View controlsMode = rootView.findViewById(id);
      if (controlsMode == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so anything it throws surfaces
      // ahead of a later missing view.
      LayoutControlsModeBinding binding_controlsMode = LayoutControlsModeBinding.bind(controlsMode);

      id = R.id.controlsModeFiltration;
      View controlsModeFiltration = rootView.findViewById(id);
      if (controlsModeFiltration == null) {
        break missingId;
      }
      LayoutControlsModeFiltrationBinding binding_controlsModeFiltration = LayoutControlsModeFiltrationBinding.bind(controlsModeFiltration);

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.settingsDetailInfoView;
      SettingsDetailInfoView settingsDetailInfoView = rootView.findViewById(id);
      if (settingsDetailInfoView == null) {
        break missingId;
      }

      // Example: with all four views present but an inflated root that is a LinearLayout rather
      // than a ScrollView, this cast throws ClassCastException instead of the missing-view error.
      return new FragmentModeSettingsBinding((ScrollView) rootView, binding_controlsMode,
          binding_controlsModeFiltration, rootLayout, settingsDetailInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

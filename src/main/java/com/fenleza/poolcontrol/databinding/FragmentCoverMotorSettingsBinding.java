/*
 * Binds the fragment_cover_motor_settings layout, whose content is one included sub-layout with
 * the ID settings. bind checks that this sub-layout exists and wraps it with
 * LayoutCoverSettingsBinding.bind. The holder keeps the root and that nested binding, so callers
 * reach the inner views through settings.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentCoverMotorSettingsBinding implements ViewBinding {
  /**
   * Plain View type, so no cast is applied and a root of any class can be bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutCoverSettingsBinding settings;

  private FragmentCoverMotorSettingsBinding(@NonNull View rootView,
      @NonNull LayoutCoverSettingsBinding settings) {
    this.rootView = rootView;
    this.settings = settings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverMotorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverMotorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. A true attachToParent then requires a non-null parent,
    // because it is used directly.
    View root = inflater.inflate(R.layout.fragment_cover_motor_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverMotorSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings;
      // Only the sub-layout's root is searched here. Its inner views are resolved inside the
      // nested bind call.
      View settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }
      // Failures inside the nested bind propagate as thrown and never reach the missingId path
      // below.
      LayoutCoverSettingsBinding binding_settings = LayoutCoverSettingsBinding.bind(settings);

      return new FragmentCoverMotorSettingsBinding(rootView, binding_settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

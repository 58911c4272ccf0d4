/*
 * Binds the settings activity layout, whose root is a LinearLayout, to a nested binding for the
 * toolbar child found by id. inflate reads the layout and passes it to bind, which looks up the
 * toolbar and wraps it with LayoutSettingsToolbarBinding.bind. When the toolbar is absent, bind
 * fails fast with that view's resource name.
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

/**
 * Binding for the settings activity layout with its toolbar.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSettingsToolbarBinding toolbarLayout;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSettingsToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; attaching happens only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found.
      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutSettingsToolbarBinding binding_toolbarLayout = LayoutSettingsToolbarBinding.bind(toolbarLayout);

      // The root is cast, not looked up, so a layout whose top-level view is not a LinearLayout
      // throws ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

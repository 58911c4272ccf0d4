/*
 * Wraps the inflated filter backwash layout and exposes its single nested controls section as its
 * own binding. Callers either go through an inflate overload, which ends in bind, or call bind on
 * a view they already hold. bind looks the section up by id, delegates to that section's bind, and
 * throws when it is absent.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentFilterBackwashBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind never casts the root and accepts a root of any type.
   */
  private final View rootView;

  public final LayoutControlsFilterBackwashBinding controlsFilterBackwash;

  private FragmentFilterBackwashBinding(View rootView,
      LayoutControlsFilterBackwashBinding controlsFilterBackwash) {
    this.rootView = rootView;
    this.controlsFilterBackwash = controlsFilterBackwash;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentFilterBackwashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFilterBackwashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and addView
    // does the attaching; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_filter_backwash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFilterBackwashBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.controlsFilterBackwash;
      View controlsFilterBackwash = rootView.findViewById(id);
      if (controlsFilterBackwash == null) {
        break missingId;
      }
      LayoutControlsFilterBackwashBinding binding_controlsFilterBackwash = LayoutControlsFilterBackwashBinding.bind(controlsFilterBackwash);

      return new FragmentFilterBackwashBinding(rootView, binding_controlsFilterBackwash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the unit timezone screen, whose root can be any View and which contains one included
 * picker layout. bind finds the include by id and wraps it in its own LayoutTimezonePickerBinding,
 * so callers reach the picker through layoutTimezone rather than through raw views.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentUnitTimezoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutTimezonePickerBinding layoutTimezone;

  private FragmentUnitTimezoneBinding(@NonNull View rootView,
      @NonNull LayoutTimezonePickerBinding layoutTimezone) {
    this.rootView = rootView;
    this.layoutTimezone = layoutTimezone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unit_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitTimezoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutTimezone;
      View layoutTimezone = rootView.findViewById(id);
      if (layoutTimezone == null) {
        break missingId;
      }
      // The nested bind runs only after the include is found; anything it throws propagates
      // straight out, not through the missingId handler below.
      LayoutTimezonePickerBinding binding_layoutTimezone = LayoutTimezonePickerBinding.bind(layoutTimezone);

      // Unlike bindings with a typed root, rootView is stored without a cast, so any View type is
      // accepted.
      return new FragmentUnitTimezoneBinding(rootView, binding_layoutTimezone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

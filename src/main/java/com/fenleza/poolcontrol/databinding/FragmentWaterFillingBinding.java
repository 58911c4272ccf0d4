/*
 * Binds the water filling screen, whose root can be any View and which includes one controls
 * layout. bind locates that include under R.id.layoutWaterControls and wraps it in a
 * LayoutControlsWaterFillingBinding, so the screen's controls are reached through
 * layoutWaterControls. A missing include raises a NullPointerException naming the id.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentWaterFillingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutControlsWaterFillingBinding layoutWaterControls;

  private FragmentWaterFillingBinding(@NonNull View rootView,
      @NonNull LayoutControlsWaterFillingBinding layoutWaterControls) {
    this.rootView = rootView;
    this.layoutWaterControls = layoutWaterControls;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterFillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; attaching happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_water_filling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterFillingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutWaterControls;
      View layoutWaterControls = rootView.findViewById(id);
      if (layoutWaterControls == null) {
        break missingId;
      }
      // The nested bind runs only once the include exists; any exception it raises propagates
      // directly rather than through the missingId throw.
      LayoutControlsWaterFillingBinding binding_layoutWaterControls = LayoutControlsWaterFillingBinding.bind(layoutWaterControls);

      // rootView is stored uncast, so any View root is accepted.
      return new FragmentWaterFillingBinding(rootView, binding_layoutWaterControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

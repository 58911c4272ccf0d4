/*
 * Groups six included sub-layouts of layout_relay_controls, each exposed as its own binding, under
 * a LinearLayout root. bind finds each included root by id and immediately hands it to that
 * sub-layout's binding class, so lookups and nested binds alternate in a fixed order. A missing
 * include stops the chain with a NullPointerException naming its id, and any failure from a nested
 * bind stops it just the same.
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

public final class LayoutRelayControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is a nested binding, never a raw view; callers go through it to reach the
   * views inside that include.
   */
  @NonNull
  public final LayoutOverviewRelayFilterBackwashBinding filterBackwashButton;

  @NonNull
  public final LayoutOverviewAlarmCoverBinding layoutCoverAlarm;

  @NonNull
  public final LayoutFilterBackwashBinding layoutFilterBackwash;

  @NonNull
  public final LayoutLightsControlBinding layoutLightsControl;

  @NonNull
  public final LayoutOverviewRelayLightsBinding lightsButton;

  @NonNull
  public final LayoutOverviewRelayPoolCoverBinding poolCoverButton;

  private LayoutRelayControlsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOverviewRelayFilterBackwashBinding filterBackwashButton,
      @NonNull LayoutOverviewAlarmCoverBinding layoutCoverAlarm,
      @NonNull LayoutFilterBackwashBinding layoutFilterBackwash,
      @NonNull LayoutLightsControlBinding layoutLightsControl,
      @NonNull LayoutOverviewRelayLightsBinding lightsButton,
      @NonNull LayoutOverviewRelayPoolCoverBinding poolCoverButton) {
    this.rootView = rootView;
    this.filterBackwashButton = filterBackwashButton;
    this.layoutCoverAlarm = layoutCoverAlarm;
    this.layoutFilterBackwash = layoutFilterBackwash;
    this.layoutLightsControl = layoutLightsControl;
    this.lightsButton = lightsButton;
    this.poolCoverButton = poolCoverButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelayControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelayControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root; if attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_relay_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelayControlsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view for the error.
    int id;
    missingId: {
      id = R.id.filterBackwashButton;
      // The included subtree is found as a plain View; only its presence is checked before it is
      // handed to its own binding class.
      View filterBackwashButton = rootView.findViewById(id);
      if (filterBackwashButton == null) {
        break missingId;
      }
      // Nested binds run as soon as each include is found, so a failure here surfaces before the
      // later includes are even looked up.
      LayoutOverviewRelayFilterBackwashBinding binding_filterBackwashButton = LayoutOverviewRelayFilterBackwashBinding.bind(filterBackwashButton);

      id = R.id.layoutCoverAlarm;
      View layoutCoverAlarm = rootView.findViewById(id);
      if (layoutCoverAlarm == null) {
        break missingId;
      }
      LayoutOverviewAlarmCoverBinding binding_layoutCoverAlarm = LayoutOverviewAlarmCoverBinding.bind(layoutCoverAlarm);

      id = R.id.layoutFilterBackwash;
      View layoutFilterBackwash = rootView.findViewById(id);
      if (layoutFilterBackwash == null) {
        break missingId;
      }
      LayoutFilterBackwashBinding binding_layoutFilterBackwash = LayoutFilterBackwashBinding.bind(layoutFilterBackwash);

      id = R.id.layoutLightsControl;
      View layoutLightsControl = rootView.findViewById(id);
      if (layoutLightsControl == null) {
        break missingId;
      }
      LayoutLightsControlBinding binding_layoutLightsControl = LayoutLightsControlBinding.bind(layoutLightsControl);

      id = R.id.lightsButton;
      View lightsButton = rootView.findViewById(id);
      if (lightsButton == null) {
        break missingId;
      }
      LayoutOverviewRelayLightsBinding binding_lightsButton = LayoutOverviewRelayLightsBinding.bind(lightsButton);

      id = R.id.poolCoverButton;
      View poolCoverButton = rootView.findViewById(id);
      if (poolCoverButton == null) {
        break missingId;
      }
      LayoutOverviewRelayPoolCoverBinding binding_poolCoverButton = LayoutOverviewRelayPoolCoverBinding.bind(poolCoverButton);

      // Reached only when all six includes were found and bound; the root must be a LinearLayout
      // for this cast.
      return new LayoutRelayControlsBinding((LinearLayout) rootView, binding_filterBackwashButton,
          binding_layoutCoverAlarm, binding_layoutFilterBackwash, binding_layoutLightsControl,
          binding_lightsButton, binding_poolCoverButton);
    }
    // id is left on the include that was not found, e.g. R.id.lightsButton when only that one is
    // absent, and becomes package:type/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_lights_control layout: two MaterialButtons, two ImageViews, a LinearLayout, an
 * OnOffSwitch and a ViewSwitcher under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind, which also accepts a tree inflated elsewhere. bind looks up all seven
 * children in a fixed order, stops at the first one that is missing and throws with its id. Only
 * when every child is found does it create an instance whose fields expose them.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch;
import com.google.android.material.button.MaterialButton;

public final class LayoutLightsControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeColor;

  @NonNull
  public final MaterialButton btnSyncLights;

  @NonNull
  public final ImageView imgBulbOff;

  @NonNull
  public final ImageView imgBulbOn;

  @NonNull
  public final LinearLayout layoutRgbButtons;

  @NonNull
  public final OnOffSwitch onOffSwitch;

  @NonNull
  public final ViewSwitcher switcherBulbs;

  /**
   * Private, with every argument already checked non-null by bind, so all seven fields are always
   * non-null.
   */
  private LayoutLightsControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeColor, @NonNull MaterialButton btnSyncLights,
      @NonNull ImageView imgBulbOff, @NonNull ImageView imgBulbOn,
      @NonNull LinearLayout layoutRgbButtons, @NonNull OnOffSwitch onOffSwitch,
      @NonNull ViewSwitcher switcherBulbs) {
    this.rootView = rootView;
    this.btnChangeColor = btnChangeColor;
    this.btnSyncLights = btnSyncLights;
    this.imgBulbOff = imgBulbOff;
    this.imgBulbOn = imgBulbOn;
    this.layoutRgbButtons = layoutRgbButtons;
    this.onOffSwitch = onOffSwitch;
    this.switcherBulbs = switcherBulbs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLightsControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLightsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that adding to the parent happens only through the explicit branch
    // below; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.layout_lights_control, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLightsControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The seven lookups run in this order, each setting id first, so the reported id is always
      // the earliest missing child in this order.
      id = R.id.btnChangeColor;
      MaterialButton btnChangeColor = rootView.findViewById(id);
      if (btnChangeColor == null) {
        break missingId;
      }

      id = R.id.btnSyncLights;
      MaterialButton btnSyncLights = rootView.findViewById(id);
      if (btnSyncLights == null) {
        break missingId;
      }

      id = R.id.imgBulbOff;
      ImageView imgBulbOff = rootView.findViewById(id);
      if (imgBulbOff == null) {
        break missingId;
      }

      id = R.id.imgBulbOn;
      ImageView imgBulbOn = rootView.findViewById(id);
      if (imgBulbOn == null) {
        break missingId;
      }

      id = R.id.layoutRgbButtons;
      LinearLayout layoutRgbButtons = rootView.findViewById(id);
      if (layoutRgbButtons == null) {
        break missingId;
      }

      id = R.id.onOffSwitch;
      OnOffSwitch onOffSwitch = rootView.findViewById(id);
      if (onOffSwitch == null) {
        break missingId;
      }

      id = R.id.switcherBulbs;
      ViewSwitcher switcherBulbs = rootView.findViewById(id);
      if (switcherBulbs == null) {
        break missingId;
      }

      // findViewById searches the whole subtree from the root. The cast still requires the root
      // itself to be a ConstraintLayout, or a ClassCastException is thrown.
      return new LayoutLightsControlBinding((ConstraintLayout) rootView, btnChangeColor,
          btnSyncLights, imgBulbOff, imgBulbOn, layoutRgbButtons, onOffSwitch, switcherBulbs);
    }
    // For example, if the first four children are found but layoutRgbButtons is missing, id is
    // R.id.layoutRgbButtons. onOffSwitch and switcherBulbs are then never looked up, and the
    // message names only that first missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

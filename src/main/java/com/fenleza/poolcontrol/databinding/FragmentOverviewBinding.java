/*
 * Binds the main overview screen: an AsinAquaView, a refresh button, a logo, a settings text, a
 * WarningCountView, two divider views and five nested sections (air, mode, relay modules, solar,
 * water), each wrapped in its own binding. The root is held as a plain View and is never cast.
 * bind checks the required ids in field order and stops at the first absent one. The constraint
 * layout is the only lookup that never stops it, because its id is not stored in id and its null
 * result is passed through. Callers must null-check constraint but can rely on every other field
 * being set.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.main.WarningCountView;
import com.fenleza.poolcontrol.ui.view.AsinAquaView;

public final class FragmentOverviewBinding implements ViewBinding {
  /**
   * A plain View rather than a concrete layout class, so getRoot returns View and bind accepts a
   * root of any type.
   */
  private final View rootView;

  public final AsinAquaView asinAquaView;

  public final ImageView btnRefresh;

  /**
   * The only field that can be null; see its lookup in bind.
   */
  public final ConstraintLayout constraint;

  public final View dividerAir;

  public final View dividerWater;

  public final ImageView imgLogo;

  public final LayoutOverviewAirBinding layoutAir;

  public final LayoutOverviewModeBinding layoutMode;

  public final LayoutRelayControlsBinding layoutRelayModules;

  public final LayoutOverviewSolarBinding layoutSolar;

  public final LayoutOverviewWatterBinding layoutWater;

  public final TextView txtSettings;

  public final WarningCountView warningsCount;

  private FragmentOverviewBinding(View rootView, AsinAquaView asinAquaView, ImageView btnRefresh,
      ConstraintLayout constraint, View dividerAir, View dividerWater, ImageView imgLogo,
      LayoutOverviewAirBinding layoutAir, LayoutOverviewModeBinding layoutMode,
      LayoutRelayControlsBinding layoutRelayModules, LayoutOverviewSolarBinding layoutSolar,
      LayoutOverviewWatterBinding layoutWater, TextView txtSettings,
      WarningCountView warningsCount) {
    this.rootView = rootView;
    this.asinAquaView = asinAquaView;
    this.btnRefresh = btnRefresh;
    this.constraint = constraint;
    this.dividerAir = dividerAir;
    this.dividerWater = dividerWater;
    this.imgLogo = imgLogo;
    this.layoutAir = layoutAir;
    this.layoutMode = layoutMode;
    this.layoutRelayModules = layoutRelayModules;
    this.layoutSolar = layoutSolar;
    this.layoutWater = layoutWater;
    this.txtSettings = txtSettings;
    this.warningsCount = warningsCount;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOverviewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.asinAquaView;
      // Assigned straight to AsinAquaView, so a view with this id but of another class throws
      // ClassCastException instead of counting as missing.
      AsinAquaView asinAquaView = rootView.findViewById(id);
      if (asinAquaView == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Optional view; may be null.
      ConstraintLayout constraint = rootView.findViewById(R.id.constraint);

      // The constraint lookup above never assigns id, so a missing constraint layout can never be
      // the name reported; id moves straight from btnRefresh to dividerAir.
      id = R.id.dividerAir;
      View dividerAir = rootView.findViewById(id);
      if (dividerAir == null) {
        break missingId;
      }

      id = R.id.dividerWater;
      View dividerWater = rootView.findViewById(id);
      if (dividerWater == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutAir;
      // Each of the five nested sections is first found as a plain View and then wrapped by its
      // own class's bind before the next id is tried.
      View layoutAir = rootView.findViewById(id);
      if (layoutAir == null) {
        break missingId;
      }
      LayoutOverviewAirBinding binding_layoutAir = LayoutOverviewAirBinding.bind(layoutAir);

      id = R.id.layoutMode;
      View layoutMode = rootView.findViewById(id);
      if (layoutMode == null) {
        break missingId;
      }
      LayoutOverviewModeBinding binding_layoutMode = LayoutOverviewModeBinding.bind(layoutMode);

      id = R.id.layoutRelayModules;
      View layoutRelayModules = rootView.findViewById(id);
      if (layoutRelayModules == null) {
        break missingId;
      }
      LayoutRelayControlsBinding binding_layoutRelayModules = LayoutRelayControlsBinding.bind(layoutRelayModules);

      id = R.id.layoutSolar;
      View layoutSolar = rootView.findViewById(id);
      if (layoutSolar == null) {
        break missingId;
      }
      LayoutOverviewSolarBinding binding_layoutSolar = LayoutOverviewSolarBinding.bind(layoutSolar);

      id = R.id.layoutWater;
      View layoutWater = rootView.findViewById(id);
      if (layoutWater == null) {
        break missingId;
      }
      LayoutOverviewWatterBinding binding_layoutWater = LayoutOverviewWatterBinding.bind(layoutWater);

      id = R.id.txtSettings;
      TextView txtSettings = rootView.findViewById(id);
      if (txtSettings == null) {
        break missingId;
      }

      // Example: if every earlier view is found but this one is not, the block is left with id
      // equal to R.id.warningsCount, and the message ends with that resource's name.
      id = R.id.warningsCount;
      WarningCountView warningsCount = rootView.findViewById(id);
      if (warningsCount == null) {
        break missingId;
      }

      // constraint is passed whatever findViewById returned, null included, while every other
      // argument was checked non-null above.
      return new FragmentOverviewBinding(rootView, asinAquaView, btnRefresh, constraint, dividerAir,
          dividerWater, imgLogo, binding_layoutAir, binding_layoutMode, binding_layoutRelayModules,
          binding_layoutSolar, binding_layoutWater, txtSettings, warningsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of layout_overview_solar, so callers reach them without repeated
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * nine required children by id and builds the object only when every one is found. A missing id
 * ends construction with a NullPointerException that names it, so a built binding never holds a
 * null view.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.BigTemperatureView;

public final class LayoutOverviewSolarBinding implements ViewBinding {
  /**
   * Top of the tree passed to bind, kept private behind getRoot; bind casts it to
   * ConstraintLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup groupWaterHeating;

  @NonNull
  public final ImageView imgWaterLevelGreenTriangleIcon;

  @NonNull
  public final RadioButton radioOff;

  @NonNull
  public final RadioButton radioOn;

  /**
   * Assigned straight from findViewById, whose generic return is cast to this field's class, so a
   * view of another class under this id throws ClassCastException rather than being stored.
   */
  @NonNull
  public final BigTemperatureView temperatureSolar;

  @NonNull
  public final TextView txtPumpTemperature;

  @NonNull
  public final TextView txtSolarTitle;

  @NonNull
  public final TextView txtStartPump;

  @NonNull
  public final TextSwitcher txtSwitcherTemp;

  private LayoutOverviewSolarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup groupWaterHeating, @NonNull ImageView imgWaterLevelGreenTriangleIcon,
      @NonNull RadioButton radioOff, @NonNull RadioButton radioOn,
      @NonNull BigTemperatureView temperatureSolar, @NonNull TextView txtPumpTemperature,
      @NonNull TextView txtSolarTitle, @NonNull TextView txtStartPump,
      @NonNull TextSwitcher txtSwitcherTemp) {
    this.rootView = rootView;
    this.groupWaterHeating = groupWaterHeating;
    this.imgWaterLevelGreenTriangleIcon = imgWaterLevelGreenTriangleIcon;
    this.radioOff = radioOff;
    this.radioOn = radioOn;
    this.temperatureSolar = temperatureSolar;
    this.txtPumpTemperature = txtPumpTemperature;
    this.txtSolarTitle = txtSolarTitle;
    this.txtStartPump = txtStartPump;
    this.txtSwitcherTemp = txtSwitcherTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewSolarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and nothing is attached; the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params for the root, and attaching
    // is always false here so the returned view is the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_overview_solar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewSolarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view for the error.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the first,
      // e.g. with radioOff and radioOn both missing, id still holds R.id.radioOff.
      id = R.id.groupWaterHeating;
      RadioGroup groupWaterHeating = rootView.findViewById(id);
      if (groupWaterHeating == null) {
        break missingId;
      }

      id = R.id.imgWaterLevelGreenTriangleIcon;
      ImageView imgWaterLevelGreenTriangleIcon = rootView.findViewById(id);
      if (imgWaterLevelGreenTriangleIcon == null) {
        break missingId;
      }

      id = R.id.radioOff;
      RadioButton radioOff = rootView.findViewById(id);
      if (radioOff == null) {
        break missingId;
      }

      id = R.id.radioOn;
      RadioButton radioOn = rootView.findViewById(id);
      if (radioOn == null) {
        break missingId;
      }

      id = R.id.temperatureSolar;
      BigTemperatureView temperatureSolar = rootView.findViewById(id);
      if (temperatureSolar == null) {
        break missingId;
      }

      id = R.id.txtPumpTemperature;
      TextView txtPumpTemperature = rootView.findViewById(id);
      if (txtPumpTemperature == null) {
        break missingId;
      }

      id = R.id.txtSolarTitle;
      TextView txtSolarTitle = rootView.findViewById(id);
      if (txtSolarTitle == null) {
        break missingId;
      }

      id = R.id.txtStartPump;
      TextView txtStartPump = rootView.findViewById(id);
      if (txtStartPump == null) {
        break missingId;
      }

      id = R.id.txtSwitcherTemp;
      TextSwitcher txtSwitcherTemp = rootView.findViewById(id);
      if (txtSwitcherTemp == null) {
        break missingId;
      }

      return new LayoutOverviewSolarBinding((ConstraintLayout) rootView, groupWaterHeating,
          imgWaterLevelGreenTriangleIcon, radioOff, radioOn, temperatureSolar, txtPumpTemperature,
          txtSolarTitle, txtStartPump, txtSwitcherTemp);
    }
    // Reached only through a break, with id left on the view that was not found; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

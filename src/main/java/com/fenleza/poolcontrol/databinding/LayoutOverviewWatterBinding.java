/*
 * Gives typed access to the views of layout_overview_watter: a heating group, a water-level group
 * with four level radio buttons, a temperature view, titles and a text switcher. Inflation always
 * goes through bind, which checks sixteen required child ids one after another and fills the final
 * fields only when all resolve. The first id that resolves to nothing stops construction with a
 * NullPointerException naming it, so every field of a built instance holds a view.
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

/**
 * Cannot be built directly, since the constructor is private; instances come only from bind,
 * called directly or through either inflate overload.
 */
public final class LayoutOverviewWatterBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; the cast in bind means the layout's top element
   * must be a ConstraintLayout, or binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup groupWaterHeating;

  @NonNull
  public final RadioGroup groupWaterLevel;

  @NonNull
  public final ImageView imgWaterLevelGreenTriangleIcon;

  @NonNull
  public final RadioButton radioWaterHeatingOff;

  @NonNull
  public final RadioButton radioWaterHeatingOn;

  @NonNull
  public final RadioButton radioWaterLevelFilling;

  @NonNull
  public final RadioButton radioWaterLevelLow;

  @NonNull
  public final RadioButton radioWaterLevelOk;

  @NonNull
  public final RadioButton radioWaterLevelOver;

  /**
   * Typed as the app's BigTemperatureView, so findViewById under temperatureWater must return that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BigTemperatureView temperatureWater;

  @NonNull
  public final TextView txtHeatingTemp;

  @NonNull
  public final TextView txtHeatingTitle;

  @NonNull
  public final TextView txtLevelTitle;

  @NonNull
  public final TextSwitcher txtSwitcherWaterLevel;

  @NonNull
  public final TextView txtWaterTitle;

  private LayoutOverviewWatterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup groupWaterHeating, @NonNull RadioGroup groupWaterLevel,
      @NonNull ImageView imgWaterLevelGreenTriangleIcon,
      @NonNull RadioButton radioWaterHeatingOff, @NonNull RadioButton radioWaterHeatingOn,
      @NonNull RadioButton radioWaterLevelFilling, @NonNull RadioButton radioWaterLevelLow,
      @NonNull RadioButton radioWaterLevelOk, @NonNull RadioButton radioWaterLevelOver,
      @NonNull BigTemperatureView temperatureWater, @NonNull TextView txtHeatingTemp,
      @NonNull TextView txtHeatingTitle, @NonNull TextView txtLevelTitle,
      @NonNull TextSwitcher txtSwitcherWaterLevel, @NonNull TextView txtWaterTitle) {
    this.rootView = rootView;
    this.groupWaterHeating = groupWaterHeating;
    this.groupWaterLevel = groupWaterLevel;
    this.imgWaterLevelGreenTriangleIcon = imgWaterLevelGreenTriangleIcon;
    this.radioWaterHeatingOff = radioWaterHeatingOff;
    this.radioWaterHeatingOn = radioWaterHeatingOn;
    this.radioWaterLevelFilling = radioWaterLevelFilling;
    this.radioWaterLevelLow = radioWaterLevelLow;
    this.radioWaterLevelOk = radioWaterLevelOk;
    this.radioWaterLevelOver = radioWaterLevelOver;
    this.temperatureWater = temperatureWater;
    this.txtHeatingTemp = txtHeatingTemp;
    this.txtHeatingTitle = txtHeatingTitle;
    this.txtLevelTitle = txtLevelTitle;
    this.txtSwitcherWaterLevel = txtSwitcherWaterLevel;
    this.txtWaterTitle = txtWaterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewWatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent: the root gets no container
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewWatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root rather than
    // parent; parent still supplies layout params, and attaching follows only if requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_overview_watter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewWatterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view for the error.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth;
      // the order of these checks decides which id the error reports when more than one is
      // missing.
      id = R.id.groupWaterHeating;
      RadioGroup groupWaterHeating = rootView.findViewById(id);
      if (groupWaterHeating == null) {
        break missingId;
      }

      id = R.id.groupWaterLevel;
      RadioGroup groupWaterLevel = rootView.findViewById(id);
      if (groupWaterLevel == null) {
        break missingId;
      }

      id = R.id.imgWaterLevelGreenTriangleIcon;
      ImageView imgWaterLevelGreenTriangleIcon = rootView.findViewById(id);
      if (imgWaterLevelGreenTriangleIcon == null) {
        break missingId;
      }

      id = R.id.radioWaterHeatingOff;
      RadioButton radioWaterHeatingOff = rootView.findViewById(id);
      if (radioWaterHeatingOff == null) {
        break missingId;
      }

      id = R.id.radioWaterHeatingOn;
      RadioButton radioWaterHeatingOn = rootView.findViewById(id);
      if (radioWaterHeatingOn == null) {
        break missingId;
      }

      id = R.id.radioWaterLevelFilling;
      RadioButton radioWaterLevelFilling = rootView.findViewById(id);
      if (radioWaterLevelFilling == null) {
        break missingId;
      }

      id = R.id.radioWaterLevelLow;
      RadioButton radioWaterLevelLow = rootView.findViewById(id);
      if (radioWaterLevelLow == null) {
        break missingId;
      }

      id = R.id.radioWaterLevelOk;
      RadioButton radioWaterLevelOk = rootView.findViewById(id);
      if (radioWaterLevelOk == null) {
        break missingId;
      }

      id = R.id.radioWaterLevelOver;
      RadioButton radioWaterLevelOver = rootView.findViewById(id);
      if (radioWaterLevelOver == null) {
        break missingId;
      }

      id = R.id.temperatureWater;
      BigTemperatureView temperatureWater = rootView.findViewById(id);
      if (temperatureWater == null) {
        break missingId;
      }

      id = R.id.txtHeatingTemp;
      TextView txtHeatingTemp = rootView.findViewById(id);
      if (txtHeatingTemp == null) {
        break missingId;
      }

      id = R.id.txtHeatingTitle;
      TextView txtHeatingTitle = rootView.findViewById(id);
      if (txtHeatingTitle == null) {
        break missingId;
      }

      id = R.id.txtLevelTitle;
      TextView txtLevelTitle = rootView.findViewById(id);
      if (txtLevelTitle == null) {
        break missingId;
      }

      // Checked like the plain text views; the lookup fails only when the id is absent, not when
      // the switcher has no children.
      id = R.id.txtSwitcherWaterLevel;
      TextSwitcher txtSwitcherWaterLevel = rootView.findViewById(id);
      if (txtSwitcherWaterLevel == null) {
        break missingId;
      }

      id = R.id.txtWaterTitle;
      TextView txtWaterTitle = rootView.findViewById(id);
      if (txtWaterTitle == null) {
        break missingId;
      }

      // Runs only when none of the sixteen lookups broke out of the block, so every argument here
      // is non-null.
      return new LayoutOverviewWatterBinding((ConstraintLayout) rootView, groupWaterHeating,
          groupWaterLevel, imgWaterLevelGreenTriangleIcon, radioWaterHeatingOff,
          radioWaterHeatingOn, radioWaterLevelFilling, radioWaterLevelLow, radioWaterLevelOk,
          radioWaterLevelOver, temperatureWater, txtHeatingTemp, txtHeatingTitle, txtLevelTitle,
          txtSwitcherWaterLevel, txtWaterTitle);
    }
    // id still holds the last id tried, which is the missing one; getResourceName throws
    // Resources.NotFoundException instead if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

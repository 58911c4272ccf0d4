/*
 * Holds typed references to the solar screen's views: a LinearLayout root, a pump on/off switch
 * and two temperature text views. Both inflate overloads create the view tree and hand it to bind,
 * which looks each view up by id in a fixed order and builds the instance only when all three
 * exist, so no field of an instance is null.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch;

public final class FragmentSolarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnOffSwitch switchPumpForSolarPanel;

  @NonNull
  public final TextView txtSolarTemperature;

  @NonNull
  public final TextView txtSolarTemperatureTitle;

  private FragmentSolarBinding(@NonNull LinearLayout rootView,
      @NonNull OnOffSwitch switchPumpForSolarPanel, @NonNull TextView txtSolarTemperature,
      @NonNull TextView txtSolarTemperatureTitle) {
    this.rootView = rootView;
    this.switchPumpForSolarPanel = switchPumpForSolarPanel;
    this.txtSolarTemperature = txtSolarTemperature;
    this.txtSolarTemperatureTitle = txtSolarTemperatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while a
    // given parent still supplies layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_solar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id left at the failed lookup; if
    // txtSolarTemperature is missing, id is R.id.txtSolarTemperature and the title view is never
    // searched.
    missingId: {
      id = R.id.switchPumpForSolarPanel;
      OnOffSwitch switchPumpForSolarPanel = rootView.findViewById(id);
      if (switchPumpForSolarPanel == null) {
        break missingId;
      }

      id = R.id.txtSolarTemperature;
      TextView txtSolarTemperature = rootView.findViewById(id);
      if (txtSolarTemperature == null) {
        break missingId;
      }

      id = R.id.txtSolarTemperatureTitle;
      TextView txtSolarTemperatureTitle = rootView.findViewById(id);
      if (txtSolarTemperatureTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSolarBinding((LinearLayout) rootView, switchPumpForSolarPanel,
          txtSolarTemperature, txtSolarTemperatureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

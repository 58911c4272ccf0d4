/*
 * Binds a LinearLayout-rooted layout with a SwitchCompat and two TextViews, txtOff and txtOn.
 * Callers get an instance from bind, or from the inflate overloads that call it. They then read
 * the final fields instead of searching the view tree again.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class ViewOnOffSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat powerSwitch;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtOn;

  private ViewOnOffSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat powerSwitch, @NonNull TextView txtOff, @NonNull TextView txtOn) {
    this.rootView = rootView;
    this.powerSwitch = powerSwitch;
    this.txtOff = txtOff;
    this.txtOn = txtOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must then add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout params. The
    // explicit addView then attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_on_off_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnOffSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for the error: powerSwitch, then txtOff, then txtOn, and only the first absent
    // one is reported.
    missingId: {
      id = R.id.powerSwitch;
      SwitchCompat powerSwitch = rootView.findViewById(id);
      if (powerSwitch == null) {
        break missingId;
      }

      id = R.id.txtOff;
      TextView txtOff = rootView.findViewById(id);
      if (txtOff == null) {
        break missingId;
      }

      id = R.id.txtOn;
      TextView txtOn = rootView.findViewById(id);
      if (txtOn == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root is of another type.
      return new ViewOnOffSwitchBinding((LinearLayout) rootView, powerSwitch, txtOff, txtOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the variable speed pump screen, a LinearLayout root holding a single on/off switch. The
 * inflate overloads build the tree and pass it to bind, which requires the switch to exist under
 * R.id.pumpSwitch and otherwise throws a NullPointerException naming that id.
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
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch;

public final class FragmentVariableSpeedPumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnOffSwitch pumpSwitch;

  private FragmentVariableSpeedPumpBinding(@NonNull LinearLayout rootView,
      @NonNull OnOffSwitch pumpSwitch) {
    this.rootView = rootView;
    this.pumpSwitch = pumpSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVariableSpeedPumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVariableSpeedPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; attaching is done
    // explicitly, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_variable_speed_pump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVariableSpeedPumpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here can only report pumpSwitch.
    missingId: {
      id = R.id.pumpSwitch;
      OnOffSwitch pumpSwitch = rootView.findViewById(id);
      if (pumpSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentVariableSpeedPumpBinding((LinearLayout) rootView, pumpSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout root that contains a ModeSettingsSwitch, a TextView and an included view
 * wrapped in its own LayoutExternalRelayNameBinding. bind finds the included view by id and hands
 * it to that nested binding's bind, so callers reach its children through relayName.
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
import com.fenleza.poolcontrol.ui.base.views.ModeSettingsSwitch;

public final class ViewRelayModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ModeSettingsSwitch coverCloseSwitch;

  @NonNull
  public final LayoutExternalRelayNameBinding relayName;

  @NonNull
  public final TextView textView;

  private ViewRelayModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ModeSettingsSwitch coverCloseSwitch,
      @NonNull LayoutExternalRelayNameBinding relayName, @NonNull TextView textView) {
    this.rootView = rootView;
    this.coverCloseSwitch = coverCloseSwitch;
    this.relayName = relayName;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelayModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelayModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, if requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_relay_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelayModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run coverCloseSwitch, relayName, then textView, and the first null one breaks out
    // with id set to its id for the message.
    missingId: {
      id = R.id.coverCloseSwitch;
      ModeSettingsSwitch coverCloseSwitch = rootView.findViewById(id);
      if (coverCloseSwitch == null) {
        break missingId;
      }

      id = R.id.relayName;
      // Found as a plain View; its children are resolved by LayoutExternalRelayNameBinding.bind on
      // the next line, before textView is looked up.
      View relayName = rootView.findViewById(id);
      if (relayName == null) {
        break missingId;
      }
      LayoutExternalRelayNameBinding binding_relayName = LayoutExternalRelayNameBinding.bind(relayName);

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewRelayModuleBinding((LinearLayout) rootView, coverCloseSwitch,
          binding_relayName, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

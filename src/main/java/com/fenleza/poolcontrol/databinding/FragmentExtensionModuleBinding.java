/*
 * Binds the fragment_extension_module layout to a holder with a required LinearLayout and an
 * optional OnOffSwitch. bind throws only when the relays container is missing. The switch is
 * stored whether or not it was found, so switchRelayModule may be null and callers must check it
 * before use.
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

public final class FragmentExtensionModuleBinding implements ViewBinding {
  /**
   * Plain View type, so the root is stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout relays;

  /**
   * Null when the bound tree has no view with this ID. Its absence never makes bind throw.
   */
  @Nullable
  public final OnOffSwitch switchRelayModule;

  private FragmentExtensionModuleBinding(@NonNull View rootView, @NonNull LinearLayout relays,
      @Nullable OnOffSwitch switchRelayModule) {
    this.rootView = rootView;
    this.relays = relays;
    this.switchRelayModule = switchRelayModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtensionModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtensionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent used for layout params. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extension_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtensionModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup that can send control to the error path, so any missing-ID message
      // from this class names relays.
      id = R.id.relays;
      LinearLayout relays = rootView.findViewById(id);
      if (relays == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      OnOffSwitch switchRelayModule = rootView.findViewById(R.id.switchRelayModule);

      // switchRelayModule is passed through even when null; the constructor accepts null for it.
      return new FragmentExtensionModuleBinding(rootView, relays, switchRelayModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

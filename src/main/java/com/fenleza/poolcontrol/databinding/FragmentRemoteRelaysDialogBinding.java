/*
 * Binds the remote relays dialog layout, whose root is a ConstraintLayout, to seven typed
 * children: two buttons, a logo image, two linear containers, an on/off switch view and a back
 * text. Both inflate overloads funnel into bind. bind looks up the seven ids in a fixed order and
 * stops at the first that resolves to null, throwing a NullPointerException that names it. The
 * root is cast to ConstraintLayout only after all seven lookups succeed.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.LabeledOnOffSwitchView;
import com.google.android.material.button.MaterialButton;

public final class FragmentRemoteRelaysDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because of the cast in bind. A root of another class throws a
   * ClassCastException after every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeColor;

  @NonNull
  public final MaterialButton btnSyncLights;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Only the container is stored. The binding neither adds views to it nor removes views from it.
   */
  @NonNull
  public final LinearLayout layoutRelays;

  @NonNull
  public final LinearLayout layoutRgbButtons;

  @NonNull
  public final LabeledOnOffSwitchView poolLightsSwitch;

  @NonNull
  public final TextView txtBack;

  private FragmentRemoteRelaysDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeColor, @NonNull MaterialButton btnSyncLights,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayout layoutRelays,
      @NonNull LinearLayout layoutRgbButtons, @NonNull LabeledOnOffSwitchView poolLightsSwitch,
      @NonNull TextView txtBack) {
    this.rootView = rootView;
    this.btnChangeColor = btnChangeColor;
    this.btnSyncLights = btnSyncLights;
    this.imgLogo = imgLogo;
    this.layoutRelays = layoutRelays;
    this.layoutRgbButtons = layoutRgbButtons;
    this.poolLightsSwitch = poolLightsSwitch;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteRelaysDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteRelaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent triggers addView afterwards, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.fragment_remote_relays_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteRelaysDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters for the error only. For example, if both imgLogo and txtBack are absent, the
      // message names imgLogo, since its lookup comes first.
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

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutRelays;
      LinearLayout layoutRelays = rootView.findViewById(id);
      if (layoutRelays == null) {
        break missingId;
      }

      id = R.id.layoutRgbButtons;
      LinearLayout layoutRgbButtons = rootView.findViewById(id);
      if (layoutRgbButtons == null) {
        break missingId;
      }

      id = R.id.poolLightsSwitch;
      // Assigning to a LabeledOnOffSwitchView local inserts a cast. A view with this id of another
      // class throws a ClassCastException instead of reaching the missing-id message.
      LabeledOnOffSwitchView poolLightsSwitch = rootView.findViewById(id);
      if (poolLightsSwitch == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so the constructor receives seven non-null children
      // plus the cast root.
      return new FragmentRemoteRelaysDialogBinding((ConstraintLayout) rootView, btnChangeColor,
          btnSyncLights, imgLogo, layoutRelays, layoutRgbButtons, poolLightsSwitch, txtBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

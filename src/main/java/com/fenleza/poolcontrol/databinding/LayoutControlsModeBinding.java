/*
 * Gathers the mode settings layout's containers, two plain separator views, two ModeSettingsSwitch
 * widgets and eight TextViews into one object under a LinearLayout root. inflate builds the tree
 * from the layout resource and hands it to bind. bind resolves sixteen ids one after another and
 * constructs the binding only after every lookup has succeeded. Any absent id stops the lookups at
 * once and raises NullPointerException with that id's resource name, so a returned binding never
 * holds a null field.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.ModeSettingsSwitch;

public final class LayoutControlsModeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is never exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filtrationLayout;

  @NonNull
  public final ConstraintLayout heatingLayoutContainer;

  @NonNull
  public final LinearLayout relayReactionContainer;

  /**
   * Typed as plain View, so any widget carrying this id is accepted and no narrowing cast can fail
   * for it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ModeSettingsSwitch switchRelayReaction;

  @NonNull
  public final ModeSettingsSwitch switchTempIsSupToFiltration;

  @NonNull
  public final TextView txtHeating;

  @NonNull
  public final TextView txtModeSettings;

  @NonNull
  public final TextView txtRelayReaction;

  @NonNull
  public final TextView txtSuperior;

  @NonNull
  public final TextView txtTempIsSuperior;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtVsPumpSpeed;

  @NonNull
  public final TextView txtVsPumpSpeedTitle;

  @NonNull
  public final LinearLayout vsPumpSpeedContainer;

  @NonNull
  public final View vsPumpSpeedSeparator;

  private LayoutControlsModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filtrationLayout, @NonNull ConstraintLayout heatingLayoutContainer,
      @NonNull LinearLayout relayReactionContainer, @NonNull View separator,
      @NonNull ModeSettingsSwitch switchRelayReaction,
      @NonNull ModeSettingsSwitch switchTempIsSupToFiltration, @NonNull TextView txtHeating,
      @NonNull TextView txtModeSettings, @NonNull TextView txtRelayReaction,
      @NonNull TextView txtSuperior, @NonNull TextView txtTempIsSuperior,
      @NonNull TextView txtTemperature, @NonNull TextView txtVsPumpSpeed,
      @NonNull TextView txtVsPumpSpeedTitle, @NonNull LinearLayout vsPumpSpeedContainer,
      @NonNull View vsPumpSpeedSeparator) {
    this.rootView = rootView;
    this.filtrationLayout = filtrationLayout;
    this.heatingLayoutContainer = heatingLayoutContainer;
    this.relayReactionContainer = relayReactionContainer;
    this.separator = separator;
    this.switchRelayReaction = switchRelayReaction;
    this.switchTempIsSupToFiltration = switchTempIsSupToFiltration;
    this.txtHeating = txtHeating;
    this.txtModeSettings = txtModeSettings;
    this.txtRelayReaction = txtRelayReaction;
    this.txtSuperior = txtSuperior;
    this.txtTempIsSuperior = txtTempIsSuperior;
    this.txtTemperature = txtTemperature;
    this.txtVsPumpSpeed = txtVsPumpSpeed;
    this.txtVsPumpSpeedTitle = txtVsPumpSpeedTitle;
    this.vsPumpSpeedContainer = vsPumpSpeedContainer;
    this.vsPumpSpeedSeparator = vsPumpSpeedSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlsModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes get no container to resolve against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The following branch does the attaching, so one code path
    // serves both cases.
    View root = inflater.inflate(R.layout.layout_controls_mode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlsModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so each id may sit at any depth
      // in the layout. If an id is used more than once, only the first match found is bound.
      id = R.id.filtrationLayout;
      LinearLayout filtrationLayout = rootView.findViewById(id);
      if (filtrationLayout == null) {
        break missingId;
      }

      id = R.id.heatingLayoutContainer;
      ConstraintLayout heatingLayoutContainer = rootView.findViewById(id);
      if (heatingLayoutContainer == null) {
        break missingId;
      }

      id = R.id.relayReactionContainer;
      LinearLayout relayReactionContainer = rootView.findViewById(id);
      if (relayReactionContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because the target type is View, this lookup fails only when the id is absent, never
      // because of a type mismatch.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switchRelayReaction;
      // The result is cast to ModeSettingsSwitch through the assignment. A view of another class
      // under this id throws ClassCastException, which skips the missing-id message.
      ModeSettingsSwitch switchRelayReaction = rootView.findViewById(id);
      if (switchRelayReaction == null) {
        break missingId;
      }

      id = R.id.switchTempIsSupToFiltration;
      ModeSettingsSwitch switchTempIsSupToFiltration = rootView.findViewById(id);
      if (switchTempIsSupToFiltration == null) {
        break missingId;
      }

      id = R.id.txtHeating;
      TextView txtHeating = rootView.findViewById(id);
      if (txtHeating == null) {
        break missingId;
      }

      id = R.id.txtModeSettings;
      TextView txtModeSettings = rootView.findViewById(id);
      if (txtModeSettings == null) {
        break missingId;
      }

      id = R.id.txtRelayReaction;
      TextView txtRelayReaction = rootView.findViewById(id);
      if (txtRelayReaction == null) {
        break missingId;
      }

      id = R.id.txtSuperior;
      TextView txtSuperior = rootView.findViewById(id);
      if (txtSuperior == null) {
        break missingId;
      }

      id = R.id.txtTempIsSuperior;
      TextView txtTempIsSuperior = rootView.findViewById(id);
      if (txtTempIsSuperior == null) {
        break missingId;
      }

      id = R.id.txtTemperature;
      TextView txtTemperature = rootView.findViewById(id);
      if (txtTemperature == null) {
        break missingId;
      }

      // Order matters when several ids are missing. If txtVsPumpSpeed and vsPumpSpeedContainer are
      // both absent, only txtVsPumpSpeed is reported, because the block exits on the first null.
      id = R.id.txtVsPumpSpeed;
      TextView txtVsPumpSpeed = rootView.findViewById(id);
      if (txtVsPumpSpeed == null) {
        break missingId;
      }

      id = R.id.txtVsPumpSpeedTitle;
      TextView txtVsPumpSpeedTitle = rootView.findViewById(id);
      if (txtVsPumpSpeedTitle == null) {
        break missingId;
      }

      id = R.id.vsPumpSpeedContainer;
      LinearLayout vsPumpSpeedContainer = rootView.findViewById(id);
      if (vsPumpSpeedContainer == null) {
        break missingId;
      }

      id = R.id.vsPumpSpeedSeparator;
      // Last lookup. Reaching the constructor call below means all sixteen views were found.
      View vsPumpSpeedSeparator = rootView.findViewById(id);
      if (vsPumpSpeedSeparator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every lookup has already
      // succeeded.
      return new LayoutControlsModeBinding((LinearLayout) rootView, filtrationLayout,
          heatingLayoutContainer, relayReactionContainer, separator, switchRelayReaction,
          switchTempIsSupToFiltration, txtHeating, txtModeSettings, txtRelayReaction, txtSuperior,
          txtTempIsSuperior, txtTemperature, txtVsPumpSpeed, txtVsPumpSpeedTitle,
          vsPumpSpeedContainer, vsPumpSpeedSeparator);
    }
    // id still holds the value assigned just before the failing lookup, so the name reported
    // matches the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

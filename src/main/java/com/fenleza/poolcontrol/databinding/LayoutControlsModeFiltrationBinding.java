/*
 * Binds the filtration mode layout: four ModeSettingsRow widgets, two LinearLayout containers and
 * four TextViews beneath a LinearLayout root. Instances come only from bind, which is reached
 * directly or through either inflate method; those methods first inflate the layout resource. bind
 * checks the ten ids in field order. On the first one that is absent, it reports that id's
 * resource name through NullPointerException instead of returning.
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
import com.fenleza.poolcontrol.ui.base.views.ModeSettingsRow;

public final class LayoutControlsModeFiltrationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ModeSettingsRow afternoonSettings;

  @NonNull
  public final ModeSettingsRow daySettings;

  @NonNull
  public final ModeSettingsRow morningSettings;

  @NonNull
  public final ModeSettingsRow nightSettings;

  @NonNull
  public final LinearLayout pumpLayout;

  @NonNull
  public final LinearLayout pumpSettings;

  /**
   * A separate TextView with its own id, distinct from txtStart. Both are looked up and both must
   * be present.
   */
  @NonNull
  public final TextView start;

  @NonNull
  public final TextView txtPump;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtStop;

  private LayoutControlsModeFiltrationBinding(@NonNull LinearLayout rootView,
      @NonNull ModeSettingsRow afternoonSettings, @NonNull ModeSettingsRow daySettings,
      @NonNull ModeSettingsRow morningSettings, @NonNull ModeSettingsRow nightSettings,
      @NonNull LinearLayout pumpLayout, @NonNull LinearLayout pumpSettings, @NonNull TextView start,
      @NonNull TextView txtPump, @NonNull TextView txtStart, @NonNull TextView txtStop) {
    this.rootView = rootView;
    this.afternoonSettings = afternoonSettings;
    this.daySettings = daySettings;
    this.morningSettings = morningSettings;
    this.nightSettings = nightSettings;
    this.pumpLayout = pumpLayout;
    this.pumpSettings = pumpSettings;
    this.start = start;
    this.txtPump = txtPump;
    this.txtStart = txtStart;
    this.txtStop = txtStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlsModeFiltrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so no layout parameters are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlsModeFiltrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at this step. The parent, if given, only influences the layout
    // parameters of the inflated root.
    View root = inflater.inflate(R.layout.layout_controls_mode_filtration, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlsModeFiltrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Field order is alphabetical by id name, so afternoonSettings is checked first. If it is
      // absent, no later id is looked up at all.
      id = R.id.afternoonSettings;
      ModeSettingsRow afternoonSettings = rootView.findViewById(id);
      if (afternoonSettings == null) {
        break missingId;
      }

      id = R.id.daySettings;
      ModeSettingsRow daySettings = rootView.findViewById(id);
      if (daySettings == null) {
        break missingId;
      }

      id = R.id.morningSettings;
      ModeSettingsRow morningSettings = rootView.findViewById(id);
      if (morningSettings == null) {
        break missingId;
      }

      id = R.id.nightSettings;
      ModeSettingsRow nightSettings = rootView.findViewById(id);
      if (nightSettings == null) {
        break missingId;
      }

      id = R.id.pumpLayout;
      LinearLayout pumpLayout = rootView.findViewById(id);
      if (pumpLayout == null) {
        break missingId;
      }

      id = R.id.pumpSettings;
      LinearLayout pumpSettings = rootView.findViewById(id);
      if (pumpSettings == null) {
        break missingId;
      }

      // A view under this id that is not a TextView, or a subclass of TextView, throws
      // ClassCastException rather than the missing-view error.
      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.txtPump;
      TextView txtPump = rootView.findViewById(id);
      if (txtPump == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtStop;
      TextView txtStop = rootView.findViewById(id);
      if (txtStop == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type makes this cast throw after all ten
      // lookups have passed.
      return new LayoutControlsModeFiltrationBinding((LinearLayout) rootView, afternoonSettings,
          daySettings, morningSettings, nightSettings, pumpLayout, pumpSettings, start, txtPump,
          txtStart, txtStop);
    }
    // getResourceName gives the full package, type and entry, so a missing txtStop produces a
    // message ending in id/txtStop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

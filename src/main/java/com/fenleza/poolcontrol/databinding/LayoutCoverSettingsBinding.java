/*
 * Holds typed references to the twenty required views of the layout_cover_settings layout, whose
 * root is a ConstraintLayout. The views include a save button, two guidelines, a custom
 * segmentation switch, three SwitchCompat toggles and a series of TextViews. inflate builds the
 * tree from the layout resource and passes it to bind. bind resolves each id in a fixed order and
 * calls the private constructor only when none is missing, so every public field is non-null once
 * an instance exists. Any failure surfaces as an exception from bind, never as a partly filled
 * binding.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.SegmentationSwitchView;
import com.google.android.material.button.MaterialButton;

public final class LayoutCoverSettingsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Guideline is a ConstraintLayout helper view, yet it is required here like any visible child,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineSecondary;

  @NonNull
  public final Guideline guidelineValues;

  /**
   * A custom view type from the app's ui package; bind checks only that it is present and of this
   * class, not its state.
   */
  @NonNull
  public final SegmentationSwitchView segmentationHardwareButtons;

  /**
   * The three SwitchCompat fields are resolved in the order closing, opening, dead-man closing,
   * which decides which id is reported first if several are missing.
   */
  @NonNull
  public final SwitchCompat switchCoverIsClosing;

  @NonNull
  public final SwitchCompat switchCoverIsOpening;

  @NonNull
  public final SwitchCompat switchDeadManClosing;

  @NonNull
  public final TextView txtCoverIsClosing;

  @NonNull
  public final TextView txtCoverIsOpening;

  @NonNull
  public final TextView txtCoverSettings;

  @NonNull
  public final TextView txtDeadManClosing;

  @NonNull
  public final TextView txtHardwareButtonsSettings;

  @NonNull
  public final TextView txtMaximalCurrentTitle;

  @NonNull
  public final TextView txtMaximalCurrentValue;

  @NonNull
  public final TextView txtMaximalSafety;

  @NonNull
  public final TextView txtMaximalSafetyValue;

  @NonNull
  public final TextView txtMotorCurrent;

  @NonNull
  public final TextView txtSteadyCurrent;

  @NonNull
  public final TextView txtSteadyCurrentValue;

  @NonNull
  public final TextView txtStopFiltrationPump;

  /**
   * The parameter order must match the argument order in bind's return statement. Most parameters
   * share the type TextView, so swapping two arguments would still compile and silently attach
   * fields to the wrong views.
   */
  private LayoutCoverSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull Guideline guidelineSecondary,
      @NonNull Guideline guidelineValues, @NonNull SegmentationSwitchView segmentationHardwareButtons,
      @NonNull SwitchCompat switchCoverIsClosing, @NonNull SwitchCompat switchCoverIsOpening,
      @NonNull SwitchCompat switchDeadManClosing, @NonNull TextView txtCoverIsClosing,
      @NonNull TextView txtCoverIsOpening, @NonNull TextView txtCoverSettings,
      @NonNull TextView txtDeadManClosing, @NonNull TextView txtHardwareButtonsSettings,
      @NonNull TextView txtMaximalCurrentTitle, @NonNull TextView txtMaximalCurrentValue,
      @NonNull TextView txtMaximalSafety, @NonNull TextView txtMaximalSafetyValue,
      @NonNull TextView txtMotorCurrent, @NonNull TextView txtSteadyCurrent,
      @NonNull TextView txtSteadyCurrentValue, @NonNull TextView txtStopFiltrationPump) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.guidelineSecondary = guidelineSecondary;
    this.guidelineValues = guidelineValues;
    this.segmentationHardwareButtons = segmentationHardwareButtons;
    this.switchCoverIsClosing = switchCoverIsClosing;
    this.switchCoverIsOpening = switchCoverIsOpening;
    this.switchDeadManClosing = switchDeadManClosing;
    this.txtCoverIsClosing = txtCoverIsClosing;
    this.txtCoverIsOpening = txtCoverIsOpening;
    this.txtCoverSettings = txtCoverSettings;
    this.txtDeadManClosing = txtDeadManClosing;
    this.txtHardwareButtonsSettings = txtHardwareButtonsSettings;
    this.txtMaximalCurrentTitle = txtMaximalCurrentTitle;
    this.txtMaximalCurrentValue = txtMaximalCurrentValue;
    this.txtMaximalSafety = txtMaximalSafety;
    this.txtMaximalSafetyValue = txtMaximalSafetyValue;
    this.txtMotorCurrent = txtMotorCurrent;
    this.txtSteadyCurrent = txtSteadyCurrent;
    this.txtSteadyCurrentValue = txtSteadyCurrentValue;
    this.txtStopFiltrationPump = txtStopFiltrationPump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the view handed to bind is this layout's
    // ConstraintLayout root; parent is passed only so the inflater can create layout parameters
    // for it.
    View root = inflater.inflate(R.layout.layout_cover_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing id throws even though the tree is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCoverSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id tracks the current lookup. For example, if the first seven views are found but
    // txtCoverIsClosing is not, the block exits with id equal to R.id.txtCoverIsClosing and the
    // remaining twelve ids are never tried.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.guidelineSecondary;
      // Guidelines are found with findViewById like any other view, so a guideline must carry its
      // id in the layout for bind to succeed.
      Guideline guidelineSecondary = rootView.findViewById(id);
      if (guidelineSecondary == null) {
        break missingId;
      }

      id = R.id.guidelineValues;
      Guideline guidelineValues = rootView.findViewById(id);
      if (guidelineValues == null) {
        break missingId;
      }

      id = R.id.segmentationHardwareButtons;
      // Resolved through the generic findViewById, so a view with this id but another class fails
      // with ClassCastException at this assignment rather than breaking out of the block.
      SegmentationSwitchView segmentationHardwareButtons = rootView.findViewById(id);
      if (segmentationHardwareButtons == null) {
        break missingId;
      }

      id = R.id.switchCoverIsClosing;
      // findViewById returns null only when no view in the tree carries the id; that null is the
      // sole condition that triggers a break.
      SwitchCompat switchCoverIsClosing = rootView.findViewById(id);
      if (switchCoverIsClosing == null) {
        break missingId;
      }

      id = R.id.switchCoverIsOpening;
      SwitchCompat switchCoverIsOpening = rootView.findViewById(id);
      if (switchCoverIsOpening == null) {
        break missingId;
      }

      id = R.id.switchDeadManClosing;
      SwitchCompat switchDeadManClosing = rootView.findViewById(id);
      if (switchDeadManClosing == null) {
        break missingId;
      }

      id = R.id.txtCoverIsClosing;
      TextView txtCoverIsClosing = rootView.findViewById(id);
      if (txtCoverIsClosing == null) {
        break missingId;
      }

      id = R.id.txtCoverIsOpening;
      TextView txtCoverIsOpening = rootView.findViewById(id);
      if (txtCoverIsOpening == null) {
        break missingId;
      }

      id = R.id.txtCoverSettings;
      TextView txtCoverSettings = rootView.findViewById(id);
      if (txtCoverSettings == null) {
        break missingId;
      }

      id = R.id.txtDeadManClosing;
      TextView txtDeadManClosing = rootView.findViewById(id);
      if (txtDeadManClosing == null) {
        break missingId;
      }

      id = R.id.txtHardwareButtonsSettings;
      TextView txtHardwareButtonsSettings = rootView.findViewById(id);
      if (txtHardwareButtonsSettings == null) {
        break missingId;
      }

      id = R.id.txtMaximalCurrentTitle;
      TextView txtMaximalCurrentTitle = rootView.findViewById(id);
      if (txtMaximalCurrentTitle == null) {
        break missingId;
      }

      id = R.id.txtMaximalCurrentValue;
      TextView txtMaximalCurrentValue = rootView.findViewById(id);
      if (txtMaximalCurrentValue == null) {
        break missingId;
      }

      id = R.id.txtMaximalSafety;
      TextView txtMaximalSafety = rootView.findViewById(id);
      if (txtMaximalSafety == null) {
        break missingId;
      }

      id = R.id.txtMaximalSafetyValue;
      TextView txtMaximalSafetyValue = rootView.findViewById(id);
      if (txtMaximalSafetyValue == null) {
        break missingId;
      }

      id = R.id.txtMotorCurrent;
      TextView txtMotorCurrent = rootView.findViewById(id);
      if (txtMotorCurrent == null) {
        break missingId;
      }

      id = R.id.txtSteadyCurrent;
      TextView txtSteadyCurrent = rootView.findViewById(id);
      if (txtSteadyCurrent == null) {
        break missingId;
      }

      id = R.id.txtSteadyCurrentValue;
      TextView txtSteadyCurrentValue = rootView.findViewById(id);
      if (txtSteadyCurrentValue == null) {
        break missingId;
      }

      id = R.id.txtStopFiltrationPump;
      TextView txtStopFiltrationPump = rootView.findViewById(id);
      if (txtStopFiltrationPump == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutCoverSettingsBinding((ConstraintLayout) rootView, btnSave,
          guidelineSecondary, guidelineValues, segmentationHardwareButtons, switchCoverIsClosing,
          switchCoverIsOpening, switchDeadManClosing, txtCoverIsClosing, txtCoverIsOpening,
          txtCoverSettings, txtDeadManClosing, txtHardwareButtonsSettings, txtMaximalCurrentTitle,
          txtMaximalCurrentValue, txtMaximalSafety, txtMaximalSafetyValue, txtMotorCurrent,
          txtSteadyCurrent, txtSteadyCurrentValue, txtStopFiltrationPump);
    }
    // Reached only through a break; turns the failed id into its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is told apart from other failures by the message rather than by the exception
    // type; the message ends with the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

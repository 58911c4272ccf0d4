/*
 * Holds typed references to the calibration layout: a ConstraintLayout root with open, close, stop
 * and next buttons, a reverse switch, success and warning images, several text views, four Layer
 * groups, two guidelines and an included engine pulses layout wrapped in its own binding. The
 * inflate overloads build the tree and pass it to bind, which checks all 21 ids in declaration
 * order and constructs the instance only when each is present. The private constructor is
 * reachable only through bind, so each view field of an instance refers to a view that was found.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final Button btnStop;

  /**
   * Layer is a ConstraintLayout helper that groups the views it references so transforms apply to
   * them together; bind requires it like any visible view.
   */
  @NonNull
  public final Layer buttonsRow;

  @NonNull
  public final Layer completeViews;

  /**
   * A nested binding rather than a view; callers reach the pulse layout's views through it.
   */
  @NonNull
  public final LayoutEnginePulsesBinding enginePulses;

  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final Guideline guidelineComplete;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final Layer reverseInfo;

  @NonNull
  public final SwitchCompat switchReverse;

  @NonNull
  public final TextView txtCalibrationTitle;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtInfoDescription;

  @NonNull
  public final TextView txtInfoReverse1;

  @NonNull
  public final TextView txtInfoReverse2;

  @NonNull
  public final TextView txtWarning;

  @NonNull
  public final Layer warning;

  /**
   * Arguments are stored in field order with no checks; bind passes them in that same order, so
   * any added view needs the field, this signature and the call in bind changed together.
   */
  private LayoutCalibrationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnNext, @NonNull Button btnOpen, @NonNull Button btnStop,
      @NonNull Layer buttonsRow, @NonNull Layer completeViews,
      @NonNull LayoutEnginePulsesBinding enginePulses, @NonNull Guideline guidelineButton,
      @NonNull Guideline guidelineComplete, @NonNull ImageView imgSuccess,
      @NonNull ImageView imgWarning, @NonNull Layer reverseInfo, @NonNull SwitchCompat switchReverse,
      @NonNull TextView txtCalibrationTitle, @NonNull TextView txtComplete,
      @NonNull TextView txtConfirm, @NonNull TextView txtInfoDescription,
      @NonNull TextView txtInfoReverse1, @NonNull TextView txtInfoReverse2,
      @NonNull TextView txtWarning, @NonNull Layer warning) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnOpen = btnOpen;
    this.btnStop = btnStop;
    this.buttonsRow = buttonsRow;
    this.completeViews = completeViews;
    this.enginePulses = enginePulses;
    this.guidelineButton = guidelineButton;
    this.guidelineComplete = guidelineComplete;
    this.imgSuccess = imgSuccess;
    this.imgWarning = imgWarning;
    this.reverseInfo = reverseInfo;
    this.switchReverse = switchReverse;
    this.txtCalibrationTitle = txtCalibrationTitle;
    this.txtComplete = txtComplete;
    this.txtConfirm = txtConfirm;
    this.txtInfoDescription = txtInfoDescription;
    this.txtInfoReverse1 = txtInfoReverse1;
    this.txtInfoReverse2 = txtInfoReverse2;
    this.txtWarning = txtWarning;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts, rather than the
    // parent; the parent only lends layout parameters until it is attached explicitly below.
    View root = inflater.inflate(R.layout.layout_calibration, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalibrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null breaks to the throw with id at that lookup; if btnStop were missing, id would
    // be R.id.btnStop, the fourth lookup, and none of the later 17 ids would be searched.
    missingId: {
      id = R.id.btnClose;
      // findViewById returns a generic type that this assignment casts, so a view with this id but
      // of a different class throws ClassCastException instead of breaking out.
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.buttonsRow;
      Layer buttonsRow = rootView.findViewById(id);
      if (buttonsRow == null) {
        break missingId;
      }

      id = R.id.completeViews;
      Layer completeViews = rootView.findViewById(id);
      if (completeViews == null) {
        break missingId;
      }

      id = R.id.enginePulses;
      View enginePulses = rootView.findViewById(id);
      if (enginePulses == null) {
        break missingId;
      }
      // The nested bind runs right after the seventh lookup finds the include; an exception from
      // it propagates directly and stops the remaining lookups, and id is overwritten just after,
      // so the missingId handler never reports a failure from inside the pulse layout.
      LayoutEnginePulsesBinding binding_enginePulses = LayoutEnginePulsesBinding.bind(enginePulses);

      id = R.id.guidelineButton;
      Guideline guidelineButton = rootView.findViewById(id);
      if (guidelineButton == null) {
        break missingId;
      }

      id = R.id.guidelineComplete;
      Guideline guidelineComplete = rootView.findViewById(id);
      if (guidelineComplete == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.reverseInfo;
      Layer reverseInfo = rootView.findViewById(id);
      if (reverseInfo == null) {
        break missingId;
      }

      id = R.id.switchReverse;
      SwitchCompat switchReverse = rootView.findViewById(id);
      if (switchReverse == null) {
        break missingId;
      }

      id = R.id.txtCalibrationTitle;
      TextView txtCalibrationTitle = rootView.findViewById(id);
      if (txtCalibrationTitle == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtInfoDescription;
      TextView txtInfoDescription = rootView.findViewById(id);
      if (txtInfoDescription == null) {
        break missingId;
      }

      id = R.id.txtInfoReverse1;
      TextView txtInfoReverse1 = rootView.findViewById(id);
      if (txtInfoReverse1 == null) {
        break missingId;
      }

      id = R.id.txtInfoReverse2;
      TextView txtInfoReverse2 = rootView.findViewById(id);
      if (txtInfoReverse2 == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      TextView txtWarning = rootView.findViewById(id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.warning;
      Layer warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; the nested
      // binding is passed in place of the raw include view.
      return new LayoutCalibrationBinding((ConstraintLayout) rootView, btnClose, btnNext, btnOpen,
          btnStop, buttonsRow, completeViews, binding_enginePulses, guidelineButton,
          guidelineComplete, imgSuccess, imgWarning, reverseInfo, switchReverse,
          txtCalibrationTitle, txtComplete, txtConfirm, txtInfoDescription, txtInfoReverse1,
          txtInfoReverse2, txtWarning, warning);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message names the
    // view that was searched for last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

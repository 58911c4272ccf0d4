/*
 * Holds typed references to the speed profile screen: a ScrollView root with six profile buttons
 * and their six matching text views, a save button, opening and closing switches with labels, a
 * graph image, a title and two ConstraintLayout guidelines. Both inflate overloads produce a view
 * tree and pass it to bind, which checks all 21 ids in declaration order and builds the instance
 * only if each is found. Because the constructor is private and reached only from bind, every
 * field of an instance refers to a view that was found.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentSpeedProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnProfileS0;

  @NonNull
  public final Button btnProfileS1;

  @NonNull
  public final Button btnProfileS2;

  @NonNull
  public final Button btnProfileT1;

  @NonNull
  public final Button btnProfileT2;

  @NonNull
  public final Button btnProfileT3;

  @NonNull
  public final Button btnSave;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing, yet bind
   * still treats them as required, so removing either from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView imgGraph;

  @NonNull
  public final SwitchCompat switchClosing;

  @NonNull
  public final SwitchCompat switchOpening;

  @NonNull
  public final TextView txtProfileS0;

  @NonNull
  public final TextView txtProfileS1;

  @NonNull
  public final TextView txtProfileS2;

  @NonNull
  public final TextView txtProfileT1;

  @NonNull
  public final TextView txtProfileT2;

  @NonNull
  public final TextView txtProfileT3;

  @NonNull
  public final TextView txtSpeedProfileTitle;

  @NonNull
  public final TextView txtSwitchClosing;

  @NonNull
  public final TextView txtSwitchOpening;

  /**
   * Parameters follow the field order and are stored as given; bind passes them in the same order,
   * so adding a view means editing the field list, this signature and the call in bind together.
   */
  private FragmentSpeedProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnProfileS0,
      @NonNull Button btnProfileS1, @NonNull Button btnProfileS2, @NonNull Button btnProfileT1,
      @NonNull Button btnProfileT2, @NonNull Button btnProfileT3, @NonNull Button btnSave,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLeft,
      @NonNull ImageView imgGraph, @NonNull SwitchCompat switchClosing,
      @NonNull SwitchCompat switchOpening, @NonNull TextView txtProfileS0,
      @NonNull TextView txtProfileS1, @NonNull TextView txtProfileS2, @NonNull TextView txtProfileT1,
      @NonNull TextView txtProfileT2, @NonNull TextView txtProfileT3,
      @NonNull TextView txtSpeedProfileTitle, @NonNull TextView txtSwitchClosing,
      @NonNull TextView txtSwitchOpening) {
    this.rootView = rootView;
    this.btnProfileS0 = btnProfileS0;
    this.btnProfileS1 = btnProfileS1;
    this.btnProfileS2 = btnProfileS2;
    this.btnProfileT1 = btnProfileT1;
    this.btnProfileT2 = btnProfileT2;
    this.btnProfileT3 = btnProfileT3;
    this.btnSave = btnSave;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.imgGraph = imgGraph;
    this.switchClosing = switchClosing;
    this.switchOpening = switchOpening;
    this.txtProfileS0 = txtProfileS0;
    this.txtProfileS1 = txtProfileS1;
    this.txtProfileS2 = txtProfileS2;
    this.txtProfileT1 = txtProfileT1;
    this.txtProfileT2 = txtProfileT2;
    this.txtProfileT3 = txtProfileT3;
    this.txtSpeedProfileTitle = txtSpeedProfileTitle;
    this.txtSwitchClosing = txtSwitchClosing;
    this.txtSwitchOpening = txtSwitchOpening;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout parameters from a container and stays detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent; the
    // parent, if given, still supplies layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_speed_profile, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block to the throw below,
    // leaving later ids unchecked; for instance, if both switchClosing and txtSwitchOpening were
    // absent, the error names only switchClosing, since it is the eleventh lookup and
    // txtSwitchOpening the twenty-first.
    missingId: {
      id = R.id.btnProfileS0;
      // findViewById searches rootView and its descendants and returns a generic type that this
      // assignment casts to Button, so a view with this id but of another class throws
      // ClassCastException rather than breaking out.
      Button btnProfileS0 = rootView.findViewById(id);
      if (btnProfileS0 == null) {
        break missingId;
      }

      id = R.id.btnProfileS1;
      Button btnProfileS1 = rootView.findViewById(id);
      if (btnProfileS1 == null) {
        break missingId;
      }

      id = R.id.btnProfileS2;
      Button btnProfileS2 = rootView.findViewById(id);
      if (btnProfileS2 == null) {
        break missingId;
      }

      id = R.id.btnProfileT1;
      Button btnProfileT1 = rootView.findViewById(id);
      if (btnProfileT1 == null) {
        break missingId;
      }

      id = R.id.btnProfileT2;
      Button btnProfileT2 = rootView.findViewById(id);
      if (btnProfileT2 == null) {
        break missingId;
      }

      id = R.id.btnProfileT3;
      Button btnProfileT3 = rootView.findViewById(id);
      if (btnProfileT3 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.imgGraph;
      ImageView imgGraph = rootView.findViewById(id);
      if (imgGraph == null) {
        break missingId;
      }

      id = R.id.switchClosing;
      SwitchCompat switchClosing = rootView.findViewById(id);
      if (switchClosing == null) {
        break missingId;
      }

      id = R.id.switchOpening;
      SwitchCompat switchOpening = rootView.findViewById(id);
      if (switchOpening == null) {
        break missingId;
      }

      id = R.id.txtProfileS0;
      TextView txtProfileS0 = rootView.findViewById(id);
      if (txtProfileS0 == null) {
        break missingId;
      }

      id = R.id.txtProfileS1;
      TextView txtProfileS1 = rootView.findViewById(id);
      if (txtProfileS1 == null) {
        break missingId;
      }

      id = R.id.txtProfileS2;
      TextView txtProfileS2 = rootView.findViewById(id);
      if (txtProfileS2 == null) {
        break missingId;
      }

      id = R.id.txtProfileT1;
      TextView txtProfileT1 = rootView.findViewById(id);
      if (txtProfileT1 == null) {
        break missingId;
      }

      id = R.id.txtProfileT2;
      TextView txtProfileT2 = rootView.findViewById(id);
      if (txtProfileT2 == null) {
        break missingId;
      }

      id = R.id.txtProfileT3;
      TextView txtProfileT3 = rootView.findViewById(id);
      if (txtProfileT3 == null) {
        break missingId;
      }

      id = R.id.txtSpeedProfileTitle;
      TextView txtSpeedProfileTitle = rootView.findViewById(id);
      if (txtSpeedProfileTitle == null) {
        break missingId;
      }

      id = R.id.txtSwitchClosing;
      TextView txtSwitchClosing = rootView.findViewById(id);
      if (txtSwitchClosing == null) {
        break missingId;
      }

      id = R.id.txtSwitchOpening;
      TextView txtSwitchOpening = rootView.findViewById(id);
      if (txtSwitchOpening == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; binding any other root, even one
      // containing all 21 views, throws ClassCastException here.
      return new FragmentSpeedProfileBinding((ScrollView) rootView, btnProfileS0, btnProfileS1,
          btnProfileS2, btnProfileT1, btnProfileT2, btnProfileT3, btnSave, guidelineCenter,
          guidelineLeft, imgGraph, switchClosing, switchOpening, txtProfileS0, txtProfileS1,
          txtProfileS2, txtProfileT1, txtProfileT2, txtProfileT3, txtSpeedProfileTitle,
          txtSwitchClosing, txtSwitchOpening);
    }
    // The label and this variable share a name without clash, as labels live in their own
    // namespace; getResourceName gives the full resource name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the filter backwash controls layout: an OnOffSwitch, an inner ConstraintLayout container
 * and seven TextViews under a ConstraintLayout root. inflate creates the view tree from the layout
 * resource and passes it to bind. bind looks up each required id in turn and either returns a
 * fully populated instance or throws NullPointerException naming the first id not found. The root
 * is stored twice: as the private rootView returned by getRoot, and as the public
 * layoutRootBackwash field.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch;

public final class LayoutControlsFilterBackwashBinding implements ViewBinding {
  /**
   * Holds the same object as layoutRootBackwash. It is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnOffSwitch backwashSwitch;

  @NonNull
  public final ConstraintLayout controlsBackwash;

  /**
   * bind never looks this field up by id. It is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRootBackwash;

  @NonNull
  public final TextView txtBackwashDuration;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtFilterBackwashTitle;

  @NonNull
  public final TextView txtFilterEvery;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMins;

  @NonNull
  public final TextView txtStartAt;

  private LayoutControlsFilterBackwashBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnOffSwitch backwashSwitch, @NonNull ConstraintLayout controlsBackwash,
      @NonNull ConstraintLayout layoutRootBackwash, @NonNull TextView txtBackwashDuration,
      @NonNull TextView txtDays, @NonNull TextView txtFilterBackwashTitle,
      @NonNull TextView txtFilterEvery, @NonNull TextView txtHours, @NonNull TextView txtMins,
      @NonNull TextView txtStartAt) {
    this.rootView = rootView;
    this.backwashSwitch = backwashSwitch;
    this.controlsBackwash = controlsBackwash;
    this.layoutRootBackwash = layoutRootBackwash;
    this.txtBackwashDuration = txtBackwashDuration;
    this.txtDays = txtDays;
    this.txtFilterBackwashTitle = txtFilterBackwashTitle;
    this.txtFilterEvery = txtFilterEvery;
    this.txtHours = txtHours;
    this.txtMins = txtMins;
    this.txtStartAt = txtStartAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlsFilterBackwashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlsFilterBackwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflated root take layout parameters
    // sized for that parent without being added to it yet.
    View root = inflater.inflate(R.layout.layout_controls_filter_backwash, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlsFilterBackwashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the block exits on the first null. A layout missing both
      // backwashSwitch and txtStartAt reports only backwashSwitch.
      id = R.id.backwashSwitch;
      OnOffSwitch backwashSwitch = rootView.findViewById(id);
      if (backwashSwitch == null) {
        break missingId;
      }

      id = R.id.controlsBackwash;
      ConstraintLayout controlsBackwash = rootView.findViewById(id);
      if (controlsBackwash == null) {
        break missingId;
      }

      // No lookup is made here. The cast runs after backwashSwitch and controlsBackwash are
      // checked but before any TextView, so a root of another type throws ClassCastException at
      // this point.
      ConstraintLayout layoutRootBackwash = (ConstraintLayout) rootView;

      id = R.id.txtBackwashDuration;
      TextView txtBackwashDuration = rootView.findViewById(id);
      if (txtBackwashDuration == null) {
        break missingId;
      }

      id = R.id.txtDays;
      // Any view whose class is TextView or a subclass of it passes this assignment. A view with
      // this id of an unrelated type throws ClassCastException instead of being reported missing.
      TextView txtDays = rootView.findViewById(id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtFilterBackwashTitle;
      TextView txtFilterBackwashTitle = rootView.findViewById(id);
      if (txtFilterBackwashTitle == null) {
        break missingId;
      }

      id = R.id.txtFilterEvery;
      TextView txtFilterEvery = rootView.findViewById(id);
      if (txtFilterEvery == null) {
        break missingId;
      }

      id = R.id.txtHours;
      TextView txtHours = rootView.findViewById(id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtMins;
      TextView txtMins = rootView.findViewById(id);
      if (txtMins == null) {
        break missingId;
      }

      id = R.id.txtStartAt;
      TextView txtStartAt = rootView.findViewById(id);
      if (txtStartAt == null) {
        break missingId;
      }

      // The root is passed both as the root argument and as the layoutRootBackwash argument, so
      // getRoot() and layoutRootBackwash return the same view.
      return new LayoutControlsFilterBackwashBinding(layoutRootBackwash, backwashSwitch,
          controlsBackwash, layoutRootBackwash, txtBackwashDuration, txtDays, txtFilterBackwashTitle,
          txtFilterEvery, txtHours, txtMins, txtStartAt);
    }
    // The message carries the full resource name of whichever id was last assigned before the
    // break. For example, if txtMins is absent, the message ends in id/txtMins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

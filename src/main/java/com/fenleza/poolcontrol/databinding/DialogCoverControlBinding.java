/*
 * Binds the cover control dialog layout under a LinearLayout root: two nested bindings for the
 * alarm and toolbar sections, plus a barrier, two buttons and two images, all found by id. inflate
 * loads the layout and hands it to bind, which checks each id in turn. bind either builds the
 * binding with every view or throws naming the first one absent. Callers reach the children only
 * through these final fields, set once in the constructor.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.google.android.material.button.MaterialButton;

public final class DialogCoverControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with id R.id.alarm, created in bind before any other
   * lookup.
   */
  @NonNull
  public final LayoutOverviewAlarmCoverBinding alarm;

  /**
   * The ConstraintLayout Barrier is looked up like any other child, so a layout without it fails
   * binding the same way a missing button would.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOpenStopClose;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final LayoutSettingsToolbarBinding layoutToolbar;

  private DialogCoverControlBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOverviewAlarmCoverBinding alarm, @NonNull Barrier barrier,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOpenStopClose,
      @NonNull AppCompatImageView imgLogo, @NonNull ImageView imgWarning,
      @NonNull LayoutSettingsToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnOpenStopClose = btnOpenStopClose;
    this.imgLogo = imgLogo;
    this.imgWarning = imgWarning;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoverControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoverControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated dialog; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_cover_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoverControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The alarm section is checked first, so when several views are missing, the error reports
      // R.id.alarm before any later id.
      id = R.id.alarm;
      View alarm = rootView.findViewById(id);
      if (alarm == null) {
        break missingId;
      }
      // Wrapped right after its own null check; the remaining lookups still run afterwards and can
      // still abort binding.
      LayoutOverviewAlarmCoverBinding binding_alarm = LayoutOverviewAlarmCoverBinding.bind(alarm);

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOpenStopClose;
      MaterialButton btnOpenStopClose = rootView.findViewById(id);
      if (btnOpenStopClose == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      // The root is cast to LinearLayout only here, after every lookup has succeeded; a different
      // root type throws ClassCastException.
      return new DialogCoverControlBinding((LinearLayout) rootView, binding_alarm, barrier, btnCancel,
          btnOpenStopClose, imgLogo, imgWarning, binding_layoutToolbar);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

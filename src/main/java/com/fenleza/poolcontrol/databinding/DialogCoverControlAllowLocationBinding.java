/*
 * Turns the allow-location dialog layout into a binding holding two buttons, a logo image and a
 * nested toolbar binding. inflate loads the layout and calls bind, which looks up each child by id
 * in a fixed order. bind stops at the first missing child and reports it by resource name; only
 * when all four are found is the binding built.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the cover control dialog asking to allow location access.
 */
public final class DialogCoverControlAllowLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAllow;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Held as a nested binding rather than a raw view, built from the view found under
   * R.id.layoutToolbar.
   */
  @NonNull
  public final LayoutSettingsToolbarBinding layoutToolbar;

  private DialogCoverControlAllowLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAllow, @NonNull MaterialButton btnCancel,
      @NonNull AppCompatImageView imgLogo, @NonNull LayoutSettingsToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.imgLogo = imgLogo;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoverControlAllowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoverControlAllowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog view itself; with a null parent no
    // layout parameters are derived from a parent.
    View root = inflater.inflate(R.layout.dialog_cover_control_allow_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoverControlAllowLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Lookups run in field order; if, say, btnAllow exists but btnCancel does not, id is left at
      // R.id.btnCancel and the message names that view.
      id = R.id.btnAllow;
      MaterialButton btnAllow = rootView.findViewById(id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is created only after the toolbar view is known to exist, so this
      // method never passes it null.
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      return new DialogCoverControlAllowLocationBinding((LinearLayout) rootView, btnAllow, btnCancel,
          imgLogo, binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

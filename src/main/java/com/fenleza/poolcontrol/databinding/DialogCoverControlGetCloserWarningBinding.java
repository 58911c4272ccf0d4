/*
 * Binds the get-closer warning dialog layout: one OK button, a logo image and a nested toolbar
 * binding under a LinearLayout root. inflate inflates the layout without attaching it, adds it to
 * the parent only when asked, and passes it to bind. bind looks up the three ids in order and
 * throws on the first absent one.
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
 * Binding for the cover control dialog warning the user to get closer.
 */
public final class DialogCoverControlGetCloserWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LayoutSettingsToolbarBinding layoutToolbar;

  private DialogCoverControlGetCloserWarningBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull AppCompatImageView imgLogo,
      @NonNull LayoutSettingsToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgLogo = imgLogo;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoverControlGetCloserWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoverControlGetCloserWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the dialog view itself, so bind receives it rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_cover_control_get_closer_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoverControlGetCloserWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // btnOk is checked first; with btnOk present and imgLogo absent, id ends at R.id.imgLogo and
      // the exception names it.
      id = R.id.btnOk;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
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
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      // All three children are non-null at this point, matching the @NonNull fields; a root that
      // is not a LinearLayout fails the cast.
      return new DialogCoverControlGetCloserWarningBinding((LinearLayout) rootView, btnOk, imgLogo,
          binding_layoutToolbar);
    }
    // Only reached through a break, so id is always the id of a view findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

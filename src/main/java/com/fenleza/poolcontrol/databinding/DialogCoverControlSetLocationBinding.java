/*
 * Binds the set-location dialog layout under a LinearLayout root: cancel and set-location buttons,
 * a logo image and a nested toolbar binding. Both inflate overloads end in bind, which finds each
 * child by id in the order the fields are declared and wraps the toolbar view in
 * LayoutSettingsToolbarBinding. bind throws a NullPointerException naming the first id it could
 * not find.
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
 * Binding for the cover control dialog to set the location.
 */
public final class DialogCoverControlSetLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSetLocation;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LayoutSettingsToolbarBinding layoutToolbar;

  private DialogCoverControlSetLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSetLocation,
      @NonNull AppCompatImageView imgLogo, @NonNull LayoutSettingsToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSetLocation = btnSetLocation;
    this.imgLogo = imgLogo;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoverControlSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the view gets no parent-derived layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoverControlSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated dialog as the returned view; when attachToParent is true, a null
    // parent would make addView throw.
    View root = inflater.inflate(R.layout.dialog_cover_control_set_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoverControlSetLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Cancel is looked up before set location; id always holds the id of the lookup in progress,
      // so a break reports the right view.
      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSetLocation;
      MaterialButton btnSetLocation = rootView.findViewById(id);
      if (btnSetLocation == null) {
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
      // Built only after the null check above, so the nested binding gets a real view.
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      return new DialogCoverControlSetLocationBinding((LinearLayout) rootView, btnCancel, btnSetLocation,
          imgLogo, binding_layoutToolbar);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not among the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a settings row: a ConstraintLayout root holding one ImageView and three TextViews. inflate
 * loads R.layout.settings_row_textview, and bind resolves the children by ID. The rootLayout field
 * is the root itself, not a looked-up child. If any looked-up child is missing, bind throws a
 * NullPointerException naming it.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class SettingsRowTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNext;

  /**
   * Same object as getRoot(). It lets callers reach the root under this name as well.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private SettingsRowTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNext, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView txtAction, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.rootLayout = rootLayout;
    this.txtAction = txtAction;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRowTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRowTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_row_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRowTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgNext;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findViewById, so id is not updated here. If the
      // root is another type, this line throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The remaining lookups run action, subtitle, title. The first one that returns null decides
      // which name the exception carries.
      id = R.id.txtAction;
      TextView txtAction = rootView.findViewById(id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, which keeps the two root accessors
      // in step.
      return new SettingsRowTextviewBinding((ConstraintLayout) rootView, imgNext, rootLayout,
          txtAction, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the test-mode layout. inflate loads R.layout.layout_test_mode, and bind fetches the
 * warning ImageView and the mode-settings TextView by ID, returning a binding whose root is the
 * layout's LinearLayout. If either child is missing, bind throws a NullPointerException naming
 * that child's resource.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutTestModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView txtModeSettings;

  private LayoutTestModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWarning,
      @NonNull TextView txtModeSettings) {
    this.rootView = rootView;
    this.imgWarning = imgWarning;
    this.txtModeSettings = txtModeSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent, but attaching is left to addView. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_test_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestModeBinding bind(@NonNull View rootView) {
    int id;
    // imgWarning is checked first, so if both children are absent the message names imgWarning.
    missingId: {
      id = R.id.imgWarning;
      ImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.txtModeSettings;
      TextView txtModeSettings = rootView.findViewById(id);
      if (txtModeSettings == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutTestModeBinding((LinearLayout) rootView, imgWarning, txtModeSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

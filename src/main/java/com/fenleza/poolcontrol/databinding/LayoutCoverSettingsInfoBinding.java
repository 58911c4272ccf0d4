/*
 * Wraps the layout_cover_settings_info layout and binds no child views, so the binding holds only
 * its LinearLayout root. inflate builds the tree and passes it to bind, which wraps the root
 * without any lookups.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutCoverSettingsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCoverSettingsInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverSettingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverSettingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cover_settings_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverSettingsInfoBinding bind(@NonNull View rootView) {
    // No child lookup here would dereference rootView, and casting null succeeds. This check is
    // therefore the only thing that stops a null root from producing a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCoverSettingsInfoBinding((LinearLayout) rootView);
  }
}

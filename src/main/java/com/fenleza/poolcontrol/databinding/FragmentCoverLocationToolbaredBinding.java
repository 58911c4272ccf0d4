/*
 * Binds the fragment_cover_location_toolbared layout, which pairs a FragmentContainerView with an
 * included toolbar sub-layout under a LinearLayout root. bind first requires the container view.
 * It then finds the toolbar's root and wraps it through LayoutSettingsToolbarBinding.bind. The
 * holder carries both the container and the nested toolbar binding.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentCoverLocationToolbaredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container view is exposed directly; this class does not add or manage any fragment inside
   * it.
   */
  @NonNull
  public final FragmentContainerView fragment;

  /**
   * A nested binding, so the toolbar's own views are reached through its fields, not through this
   * class.
   */
  @NonNull
  public final LayoutSettingsToolbarBinding layoutToolbar;

  private FragmentCoverLocationToolbaredBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragment,
      @NonNull LayoutSettingsToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverLocationToolbaredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverLocationToolbaredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cover_location_toolbared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverLocationToolbaredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as a plain View since only its existence is checked here. Its children are
      // validated by the nested bind on the next step.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes this method directly and is not turned into
      // this class's missing-ID message.
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      // The root is cast to LinearLayout, so a root of another class fails with
      // ClassCastException.
      return new FragmentCoverLocationToolbaredBinding((LinearLayout) rootView, fragment,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

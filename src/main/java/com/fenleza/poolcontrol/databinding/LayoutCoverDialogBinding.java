/*
 * Binds the layout_cover_dialog layout: a LinearLayout root holding a FragmentContainerView and an
 * included toolbar. The toolbar is stored as its own binding object rather than as a plain View.
 * To build it, bind first confirms the toolbar view exists and then hands that view to
 * LayoutSettingsToolbarBinding.bind. inflate builds the tree and routes it through the same bind.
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

public final class LayoutCoverDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView coverNavigationContainer;

  /**
   * Holds a nested binding, not a View; the toolbar's root view is reached through
   * layoutToolbar.getRoot().
   */
  @NonNull
  public final LayoutSettingsToolbarBinding layoutToolbar;

  private LayoutCoverDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView coverNavigationContainer,
      @NonNull LayoutSettingsToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.coverNavigationContainer = coverNavigationContainer;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view passed to bind is this layout's root, not
    // parent; attaching, when requested, follows.
    View root = inflater.inflate(R.layout.layout_cover_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.coverNavigationContainer;
      FragmentContainerView coverNavigationContainer = rootView.findViewById(id);
      if (coverNavigationContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it propagates to the caller
      // of this bind.
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      return new LayoutCoverDialogBinding((LinearLayout) rootView, coverNavigationContainer,
          binding_layoutToolbar);
    }
    // The toolbar's own id appears in this message only when the toolbar view itself was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the first-time login screen's scrolling root and two nested layout sections, each wrapped
 * in its own binding. inflate loads the layout and hands its root to bind. bind resolves the
 * container first and the toolbar second, so when both are absent the error names the container.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentFirstTimeLoginBinding implements ViewBinding {
  /**
   * Typed as ScrollView, and bind casts the root to it, so binding a view of another type fails
   * with ClassCastException and no binding is built.
   */
  private final ScrollView rootView;

  public final LayoutFirstTimeLoginBinding container;

  public final LayoutSettingsToolbarBinding layoutToolbar;

  private FragmentFirstTimeLoginBinding(ScrollView rootView,
      LayoutFirstTimeLoginBinding container, LayoutSettingsToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentFirstTimeLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFirstTimeLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent supplies layout parameters but
    // addView below does the attaching; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_first_time_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFirstTimeLoginBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      LayoutFirstTimeLoginBinding binding_container = LayoutFirstTimeLoginBinding.bind(container);

      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      return new FragmentFirstTimeLoginBinding((ScrollView) rootView, binding_container,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

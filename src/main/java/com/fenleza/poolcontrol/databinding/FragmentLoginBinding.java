/*
 * Binds the login screen: a ScrollView root that contains a nested login section and a nested
 * toolbar section, each exposed as its own binding. bind finds each section by id and delegates to
 * that section class's bind. It stops at the first absent one and reports its resource name in a
 * NullPointerException.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentLoginBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LayoutLoginBinding layoutLogin;

  public final LayoutSettingsToolbarBinding layoutToolbar;

  private FragmentLoginBinding(ScrollView rootView, LayoutLoginBinding layoutLogin,
      LayoutSettingsToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutLogin = layoutLogin;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The login section is checked before the toolbar, so when both are missing only the login
      // section is named.
      id = R.id.layoutLogin;
      View layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }
      LayoutLoginBinding binding_layoutLogin = LayoutLoginBinding.bind(layoutLogin);

      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      return new FragmentLoginBinding((ScrollView) rootView, binding_layoutLogin,
          binding_layoutToolbar);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

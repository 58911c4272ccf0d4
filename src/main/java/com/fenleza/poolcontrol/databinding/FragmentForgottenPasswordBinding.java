/*
 * Binds the forgotten-password screen: an email field, a nested toolbar section and a reset button
 * under a LinearLayout root. bind checks the three ids in order (email, toolbar, button) and wraps
 * only the toolbar in a nested binding by delegating to that class's bind. Any absent view ends
 * the lookup at once, so later ids are never searched.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentForgottenPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText emailInput;

  public final LayoutSettingsToolbarBinding layoutToolbar;

  public final Button resetPasswordBtn;

  private FragmentForgottenPasswordBinding(LinearLayout rootView, EditText emailInput,
      LayoutSettingsToolbarBinding layoutToolbar, Button resetPasswordBtn) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.layoutToolbar = layoutToolbar;
    this.resetPasswordBtn = resetPasswordBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentForgottenPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentForgottenPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgotten_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentForgottenPasswordBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.emailInput;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because it is a nested section; its typed binding comes from
      // LayoutSettingsToolbarBinding.bind on the next line.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      // Example: if the email field and toolbar are found but this button is not, id still holds
      // R.id.resetPasswordBtn when the block is left, and the exception message names that
      // resource.
      id = R.id.resetPasswordBtn;
      Button resetPasswordBtn = rootView.findViewById(id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      return new FragmentForgottenPasswordBinding((LinearLayout) rootView, emailInput,
          binding_layoutToolbar, resetPasswordBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

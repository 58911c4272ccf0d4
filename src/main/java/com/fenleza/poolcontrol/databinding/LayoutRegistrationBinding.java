/*
 * Gives typed access to layout_registration: a create button, email, password and confirmation
 * inputs, a forgotten-password text and an included privacy-policy section. bind resolves each id
 * in turn, and the privacy-policy subtree is passed on to its own binding class. The first id not
 * found, checked in source order, stops construction with a NullPointerException naming it. Either
 * inflate overload ends in bind, and the root must be a ScrollView.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView forgottenPassword;

  /**
   * Holds a nested binding rather than a view; its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutLoginPrivacyPolicyBinding layoutPrivacyPolicy;

  @NonNull
  public final EditText passwordConfirmationInput;

  @NonNull
  public final EditText passwordInput;

  private LayoutRegistrationBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCreate,
      @NonNull EditText emailInput, @NonNull TextView forgottenPassword,
      @NonNull LayoutLoginPrivacyPolicyBinding layoutPrivacyPolicy,
      @NonNull EditText passwordConfirmationInput, @NonNull EditText passwordInput) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.emailInput = emailInput;
    this.forgottenPassword = forgottenPassword;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.passwordConfirmationInput = passwordConfirmationInput;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view for the error.
    int id;
    missingId: {
      id = R.id.btnCreate;
      MaterialButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.forgottenPassword;
      TextView forgottenPassword = rootView.findViewById(id);
      if (forgottenPassword == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      // Fetched as a plain View because only its presence is checked here; its typing is left to
      // the nested binding's bind.
      View layoutPrivacyPolicy = rootView.findViewById(id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }
      // Any failure inside LayoutLoginPrivacyPolicyBinding.bind propagates from here, before the
      // two password inputs are looked up.
      LayoutLoginPrivacyPolicyBinding binding_layoutPrivacyPolicy = LayoutLoginPrivacyPolicyBinding.bind(layoutPrivacyPolicy);

      id = R.id.passwordConfirmationInput;
      EditText passwordConfirmationInput = rootView.findViewById(id);
      if (passwordConfirmationInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root given to bind to be a ScrollView.
      return new LayoutRegistrationBinding((ScrollView) rootView, btnCreate, emailInput,
          forgottenPassword, binding_layoutPrivacyPolicy, passwordConfirmationInput, passwordInput);
    }
    // Reached only through a break; id names the view that was absent, e.g. R.id.passwordInput
    // when only that input is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

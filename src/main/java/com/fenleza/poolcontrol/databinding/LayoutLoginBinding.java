/*
 * Gives typed access to the layout_login layout: two EditTexts, a TextView and an AppCompatButton
 * inside a ScrollView root. inflate creates the tree and sends it to bind, which can also bind a
 * tree that already exists. bind searches for each child in a fixed order and builds an instance
 * only when all four are present. Otherwise it throws with the id of the first missing view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView forgottenPassword;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final EditText passwordInput;

  private LayoutLoginBinding(@NonNull ScrollView rootView, @NonNull EditText emailInput,
      @NonNull TextView forgottenPassword, @NonNull AppCompatButton loginBtn,
      @NonNull EditText passwordInput) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.forgottenPassword = forgottenPassword;
    this.loginBtn = loginBtn;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a parent's layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the parent only informs the root's layout parameters,
    // and attaching is left to the flag below.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one causes a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that the failure path below can report exactly which view
      // was absent.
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

      id = R.id.loginBtn;
      AppCompatButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView, or a ClassCastException is thrown.
      return new LayoutLoginBinding((ScrollView) rootView, emailInput, forgottenPassword, loginBtn,
          passwordInput);
    }
    // For example, if emailInput and forgottenPassword are found but loginBtn is not, id is
    // R.id.loginBtn, passwordInput is never looked up, and the message names the loginBtn
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

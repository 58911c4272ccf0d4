/*
 * Binds the welcome screen: two MaterialButtons and a TextView under a LinearLayout root. bind
 * resolves btnLogin, btnNewAccount and txtDemoUnit in that order and assigns each straight to its
 * declared type, so a view of the wrong class throws ClassCastException rather than counting as
 * missing. The binding is built only when all three exist.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginWelcomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnLogin;

  public final MaterialButton btnNewAccount;

  public final TextView txtDemoUnit;

  private FragmentLoginWelcomeBinding(LinearLayout rootView, MaterialButton btnLogin,
      MaterialButton btnNewAccount, TextView txtDemoUnit) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNewAccount = btnNewAccount;
    this.txtDemoUnit = txtDemoUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginWelcomeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Example: if btnLogin is present but btnNewAccount is absent, the second check breaks out
    // with id equal to R.id.btnNewAccount, and txtDemoUnit is never searched.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNewAccount;
      MaterialButton btnNewAccount = rootView.findViewById(id);
      if (btnNewAccount == null) {
        break missingId;
      }

      id = R.id.txtDemoUnit;
      TextView txtDemoUnit = rootView.findViewById(id);
      if (txtDemoUnit == null) {
        break missingId;
      }

      // All three fields are non-null in any returned binding, because each lookup above breaks
      // out on null.
      return new FragmentLoginWelcomeBinding((LinearLayout) rootView, btnLogin, btnNewAccount,
          txtDemoUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

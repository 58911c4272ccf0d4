/*
 * Binds the privacy policy layout, whose root is a LinearLayout, to a toolbar sub-binding, a
 * checkable text item and four text or layout views. Both inflate overloads call bind. bind
 * resolves the toolbar include first and wraps it with its own bind method, then finds the
 * remaining five views in order. When any id resolves to null, binding stops with a
 * NullPointerException that names it. The LinearLayout cast of the root happens only after every
 * lookup has passed.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class once all lookups succeed. A
   * root of any other class throws a ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final CheckedTextView privacyCheckBox;

  @NonNull
  public final TextView privacyPolicyStatement;

  /**
   * findViewById also checks the view it is called on. So if the root itself carries the
   * rootLayout id, this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtPrivacyPolicyUpdate;

  private FragmentPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull CheckedTextView privacyCheckBox,
      @NonNull TextView privacyPolicyStatement, @NonNull LinearLayout rootLayout,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtPrivacyPolicyUpdate) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyPolicyStatement = privacyPolicyStatement;
    this.rootLayout = rootLayout;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtPrivacyPolicyUpdate = txtPrivacyPolicyUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time. A true attachToParent is applied by addView
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Binds the toolbar include immediately, so any exception from that nested bind surfaces
      // before privacyCheckBox is looked up.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.privacyCheckBox;
      // Assigning to a CheckedTextView local inserts a cast. A view with this id of another class
      // throws a ClassCastException here rather than taking the missing-id path.
      CheckedTextView privacyCheckBox = rootView.findViewById(id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyPolicyStatement;
      TextView privacyPolicyStatement = rootView.findViewById(id);
      if (privacyPolicyStatement == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = rootView.findViewById(id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicyUpdate;
      TextView txtPrivacyPolicyUpdate = rootView.findViewById(id);
      if (txtPrivacyPolicyUpdate == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null, so every field passed to the
      // constructor is set.
      return new FragmentPrivacyPolicyBinding((LinearLayout) rootView, binding_layoutToolbar,
          privacyCheckBox, privacyPolicyStatement, rootLayout, txtPrivacyPolicy,
          txtPrivacyPolicyUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

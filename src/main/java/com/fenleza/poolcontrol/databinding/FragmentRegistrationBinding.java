/*
 * Binds the registration layout, whose root is a ScrollView, to two nested bindings: one for the
 * registration form include and one for the toolbar include. Both inflate overloads call bind.
 * bind finds each include by id and binds it with that include's own bind method in order,
 * registration first. An id that is absent makes bind throw a NullPointerException naming it.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutRegistrationBinding layoutRegistration;

  /**
   * Uses LayoutSettingsToolbarBinding, whereas the privacy policy binding wraps an id of the same
   * name with LayoutToolbarBinding. The class here must match the layout that the include points
   * to.
   */
  @NonNull
  public final LayoutSettingsToolbarBinding layoutToolbar;

  private FragmentRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull LayoutRegistrationBinding layoutRegistration,
      @NonNull LayoutSettingsToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutRegistration = layoutRegistration;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutRegistration;
      View layoutRegistration = rootView.findViewById(id);
      if (layoutRegistration == null) {
        break missingId;
      }
      // The nested bind runs before layoutToolbar is looked up, so an exception from inside the
      // registration include is raised first.
      LayoutRegistrationBinding binding_layoutRegistration = LayoutRegistrationBinding.bind(layoutRegistration);

      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutSettingsToolbarBinding binding_layoutToolbar = LayoutSettingsToolbarBinding.bind(layoutToolbar);

      // The ScrollView cast runs only after both includes are bound. A root of another class fails
      // here with a ClassCastException.
      return new FragmentRegistrationBinding((ScrollView) rootView, binding_layoutRegistration,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

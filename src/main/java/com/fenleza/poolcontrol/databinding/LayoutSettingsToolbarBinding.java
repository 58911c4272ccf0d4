/*
 * Wraps layout_settings_toolbar, whose top element is itself the toolbar, so the binding holds two
 * references to the same view: the root and the toolbar field. bind does no lookups; it rejects a
 * null root and casts it to Toolbar.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutSettingsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, exposed publicly under its id name, since the layout root is the
   * toolbar itself.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutSettingsToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsToolbarBinding bind(@NonNull View rootView) {
    // bind's only check: a null root throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById: the root is cast directly, so a root that is not a Toolbar throws
    // ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;

    return new LayoutSettingsToolbarBinding((Toolbar) rootView, toolbar);
  }
}

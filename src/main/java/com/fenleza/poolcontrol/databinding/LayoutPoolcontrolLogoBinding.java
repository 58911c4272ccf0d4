/*
 * Wraps the root of layout_poolcontrol_logo, which has no id-bound children, so the binding holds
 * only that LinearLayout. bind does no lookups; it rejects a null root and casts it.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutPoolcontrolLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPoolcontrolLogoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPoolcontrolLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPoolcontrolLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_poolcontrol_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPoolcontrolLogoBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails here with a NullPointerException whose message
    // is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutPoolcontrolLogoBinding((LinearLayout) rootView);
  }
}

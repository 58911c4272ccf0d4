/*
 * Wraps a layout whose root is itself a SettingsRowTextView, with no child lookups. Both inflate
 * overloads end in bind, which only checks for null and casts.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.SettingsRowTextView;

public final class ViewSettingsRowTextviewBinding implements ViewBinding {
  @NonNull
  private final SettingsRowTextView rootView;

  private ViewSettingsRowTextviewBinding(@NonNull SettingsRowTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SettingsRowTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsRowTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsRowTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_settings_row_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsRowTextviewBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView instead of
    // relying on the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SettingsRowTextView.
    return new ViewSettingsRowTextviewBinding((SettingsRowTextView) rootView);
  }
}

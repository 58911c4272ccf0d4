/*
 * Inflates item_example_two, or binds an inflated view, where the root TextView is the whole
 * layout. Both inflate overloads end in bind, which only checks and casts the root. There are no
 * child views to look up.
 */
package com.norlarex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlarex.core.R;

/**
 * Binds item_example_two, whose root TextView is its only view.
 */
public final class ItemExampleTwoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemExampleTwoBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_example_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleTwoBinding bind(@NonNull View rootView) {
    // Even with the @NonNull annotation, a null passed from Java is turned into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException here.
    return new ItemExampleTwoBinding((TextView) rootView);
  }
}

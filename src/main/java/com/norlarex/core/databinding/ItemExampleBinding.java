/*
 * Inflates item_example, or binds an inflated root, and exposes its LinearLayout root and the
 * txtPosition TextView. Both inflate overloads end in bind. bind looks up txtPosition by id and
 * throws a NullPointerException naming the resource if the view is absent.
 */
package com.norlarex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norlarex.core.R;

/**
 * Binds item_example, a row holding one required TextView.
 */
public final class ItemExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPosition;

  private ItemExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attaching is done separately
    // below, when asked.
    View root = inflater.inflate(R.layout.item_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id still set to the id that was not found,
    // which the lines after the block turn into the error message.
    missingId: {
      id = R.id.txtPosition;
      TextView txtPosition = rootView.findViewById(id);
      if (txtPosition == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemExampleBinding((LinearLayout) rootView, txtPosition);
    }
    // Turns the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

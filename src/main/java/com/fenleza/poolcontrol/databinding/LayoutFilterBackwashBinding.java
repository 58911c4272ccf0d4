/*
 * Gives typed access to the views of the layout_filter_backwash layout: two MaterialButtons, a
 * ProgressBar and a TextView under a ConstraintLayout root. Both inflate overloads end in bind,
 * which is also the entry point for a view tree that is already inflated. bind fetches each child
 * by id in a fixed order. It returns an instance only when all four children exist, and otherwise
 * throws a NullPointerException that names the first missing id.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutFilterBackwashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final ProgressBar progressBackwash;

  @NonNull
  public final TextView txtPercentage;

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null for
   * the life of the object.
   */
  private LayoutFilterBackwashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull MaterialButton btnStop,
      @NonNull ProgressBar progressBackwash, @NonNull TextView txtPercentage) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.progressBackwash = progressBackwash;
    this.txtPercentage = txtPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBackwashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBackwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters for the root, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_filter_backwash, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this addView with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBackwashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so that a break leaves the
      // failing id behind.
      id = R.id.btnStart;
      MaterialButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      MaterialButton btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.progressBackwash;
      ProgressBar progressBackwash = rootView.findViewById(id);
      if (progressBackwash == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = rootView.findViewById(id);
      if (txtPercentage == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. The cast requires the root itself to
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new LayoutFilterBackwashBinding((ConstraintLayout) rootView, btnStart, btnStop,
          progressBackwash, txtPercentage);
    }
    // For example, if btnStart and btnStop are found but progressBackwash is not, the block is
    // left with id equal to R.id.progressBackwash. txtPercentage is then never looked up, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

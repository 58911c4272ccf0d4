/*
 * Wraps the views of the layout_external_relay_name layout in one object whose final fields give
 * typed access to its root ConstraintLayout, a Guideline, an EditText and a TextView. Callers
 * either inflate the layout through inflate, which passes the new view tree to bind, or hand an
 * existing tree to bind directly. bind looks up each child by id in a fixed order and builds the
 * object only when all three are found; otherwise it throws.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutExternalRelayNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline barrier;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private LayoutExternalRelayNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline barrier, @NonNull EditText edtName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.edtName = edtName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExternalRelayNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build layout parameters for the root, and
    // the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExternalRelayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false, so LayoutInflater can use the parent for
    // the root's layout parameters without adding it; adding happens below, only on request.
    View root = inflater.inflate(R.layout.layout_external_relay_name, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExternalRelayNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Guideline barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutExternalRelayNameBinding((ConstraintLayout) rootView, barrier, edtName,
          txtName);
    }
    // Reached only after a break, while id still holds the failed lookup. For example, if barrier
    // and edtName exist but txtName does not, the message names the resource of R.id.txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

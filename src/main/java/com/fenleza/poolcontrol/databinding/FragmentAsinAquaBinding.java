/*
 * Binds the fragment_asin_aqua layout to a holder exposing two MaterialButtons, an EditText and a
 * TextView as final fields. inflate builds the tree and passes it to bind. bind resolves the four
 * required children in order, then wraps them together with the LinearLayout root. A missing child
 * aborts with a NullPointerException naming its ID, so a built holder has all fields set.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAsinAquaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final EditText editTxtSerialNumber;

  @NonNull
  public final TextView txtFlowControlTitle;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private FragmentAsinAquaBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnRemove, @NonNull EditText editTxtSerialNumber,
      @NonNull TextView txtFlowControlTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.editTxtSerialNumber = editTxtSerialNumber;
    this.txtFlowControlTitle = txtFlowControlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsinAquaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsinAquaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_asin_aqua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsinAquaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which ID is reported when several are absent. Only the first one
      // missing, starting from btnAdd, reaches the error message.
      id = R.id.btnAdd;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      MaterialButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      // Declared as EditText, so a plain TextView with this ID fails the assignment with
      // ClassCastException instead of null.
      id = R.id.editTxtSerialNumber;
      EditText editTxtSerialNumber = rootView.findViewById(id);
      if (editTxtSerialNumber == null) {
        break missingId;
      }

      id = R.id.txtFlowControlTitle;
      TextView txtFlowControlTitle = rootView.findViewById(id);
      if (txtFlowControlTitle == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout here, which throws if the layout's top element is of
      // another class.
      return new FragmentAsinAquaBinding((LinearLayout) rootView, btnAdd, btnRemove,
          editTxtSerialNumber, txtFlowControlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId without clashing, because Java keeps
    // statement labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_first_time_login layout, whose LinearLayout root holds a MaterialButton, an
 * EditText, a TextView and an included view that is wrapped in its own
 * LayoutTimezonePickerBinding. inflate creates the tree and passes it to bind, and bind can also
 * take a tree inflated elsewhere. bind finds the children in a fixed order and builds the nested
 * binding as soon as its container is found. It creates an instance only when every lookup
 * succeeds, and otherwise throws with the first missing id.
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

public final class LayoutFirstTimeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Holds a nested binding rather than a raw view, so the timezone picker's own children are
   * reached through this field.
   */
  @NonNull
  public final LayoutTimezonePickerBinding layoutTimezone;

  @NonNull
  public final EditText serialNumberInput;

  @NonNull
  public final TextView txtPassword;

  private LayoutFirstTimeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull LayoutTimezonePickerBinding layoutTimezone,
      @NonNull EditText serialNumberInput, @NonNull TextView txtPassword) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutTimezone = layoutTimezone;
    this.serialNumberInput = serialNumberInput;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstTimeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstTimeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the optional addView below does the attaching; the parent,
    // if given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_first_time_login, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstTimeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutTimezone;
      View layoutTimezone = rootView.findViewById(id);
      if (layoutTimezone == null) {
        break missingId;
      }
      // Runs before serialNumberInput and txtPassword are looked up. Any exception from
      // LayoutTimezonePickerBinding.bind is not caught here and leaves this method directly, not
      // through the missing-id message below.
      LayoutTimezonePickerBinding binding_layoutTimezone = LayoutTimezonePickerBinding.bind(layoutTimezone);

      id = R.id.serialNumberInput;
      EditText serialNumberInput = rootView.findViewById(id);
      if (serialNumberInput == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the root is a LinearLayout.
      return new LayoutFirstTimeLoginBinding((LinearLayout) rootView, btnSave,
          binding_layoutTimezone, serialNumberInput, txtPassword);
    }
    // id holds the lookup that broke out; for example, if only txtPassword is missing, the message
    // names R.id.txtPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

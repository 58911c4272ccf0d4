/*
 * Gives typed access to the time-zone picker layout: an AppCompatButton and an EditText under a
 * ConstraintLayout root. inflate loads R.layout.layout_timezone_picker, attaches it to parent only
 * on request, and passes it to bind. bind resolves both children and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutTimezonePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEditTimezone;

  @NonNull
  public final EditText editTextTimeZone;

  private LayoutTimezonePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEditTimezone, @NonNull EditText editTextTimeZone) {
    this.rootView = rootView;
    this.btnEditTimezone = btnEditTimezone;
    this.editTextTimeZone = editTextTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimezonePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimezonePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done separately, so the root is added
    // at most once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_timezone_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimezonePickerBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the text field, which decides which ID the error names when
    // both are absent.
    missingId: {
      id = R.id.btnEditTimezone;
      AppCompatButton btnEditTimezone = rootView.findViewById(id);
      if (btnEditTimezone == null) {
        break missingId;
      }

      id = R.id.editTextTimeZone;
      EditText editTextTimeZone = rootView.findViewById(id);
      if (editTextTimeZone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type ends in ClassCastException, not
      // the missing-view error.
      return new LayoutTimezonePickerBinding((ConstraintLayout) rootView, btnEditTimezone,
          editTextTimeZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hour and minute picker dialog layout to its two NumberPicker children under a
 * LinearLayout root. inflate loads the layout and calls bind, which finds hoursPicker and then
 * minutesPicker by id and throws naming the first one absent.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class DialogHourMinutesPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  private DialogHourMinutesPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker hoursPicker, @NonNull NumberPicker minutesPicker) {
    this.rootView = rootView;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHourMinutesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHourMinutesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated LinearLayout as the returned view; attaching, if
    // asked, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hour_minutes_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHourMinutesPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.hoursPicker;
      NumberPicker hoursPicker = rootView.findViewById(id);
      if (hoursPicker == null) {
        break missingId;
      }

      // Reached only when hoursPicker was found, so a break from here reports R.id.minutesPicker.
      id = R.id.minutesPicker;
      NumberPicker minutesPicker = rootView.findViewById(id);
      if (minutesPicker == null) {
        break missingId;
      }

      // Both pickers are non-null here; the cast requires the top-level view to be a LinearLayout.
      return new DialogHourMinutesPickerBinding((LinearLayout) rootView, hoursPicker, minutesPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

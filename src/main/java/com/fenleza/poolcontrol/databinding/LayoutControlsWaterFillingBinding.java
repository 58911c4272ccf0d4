/*
 * Holds typed references to the views of the layout_controls_water_filling layout, whose root is a
 * ScrollView. Callers get an instance in one of two ways: inflate builds the view tree from the
 * layout resource and passes it to bind, or they call bind directly on a root they already
 * inflated. bind looks up all sixteen required child ids in a fixed order and only calls the
 * private constructor when every one is found; otherwise it throws, naming the first id that is
 * missing. All fields are final and set once, so an instance always reflects the single view tree
 * it was bound to.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.LabelSwitchView;
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch;

public final class LayoutControlsWaterFillingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LabelSwitchView labelSwitchView;

  @NonNull
  public final OnOffSwitch switchLevelmeter;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtActualWaterLevel;

  @NonNull
  public final TextView txtActualWaterLevelCentimeters;

  @NonNull
  public final TextView txtFillingOffLevel;

  @NonNull
  public final TextView txtFillingOnLevel;

  @NonNull
  public final TextView txtHighLevel;

  @NonNull
  public final TextView txtLowLevel;

  @NonNull
  public final TextView txtMaxFillingTime;

  /**
   * Found by id like the other children; bind checks only that some view in the tree, the root
   * itself included, carries this id, not where it sits.
   */
  @NonNull
  public final ConstraintLayout waterFillingContainer;

  /**
   * Private, so instances come only from bind, after every view has been confirmed non-null; the
   * constructor itself does no checks.
   */
  private LayoutControlsWaterFillingBinding(@NonNull ScrollView rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull LabelSwitchView labelSwitchView,
      @NonNull OnOffSwitch switchLevelmeter, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView txtActualWaterLevel, @NonNull TextView txtActualWaterLevelCentimeters,
      @NonNull TextView txtFillingOffLevel, @NonNull TextView txtFillingOnLevel,
      @NonNull TextView txtHighLevel, @NonNull TextView txtLowLevel,
      @NonNull TextView txtMaxFillingTime, @NonNull ConstraintLayout waterFillingContainer) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.labelSwitchView = labelSwitchView;
    this.switchLevelmeter = switchLevelmeter;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtActualWaterLevel = txtActualWaterLevel;
    this.txtActualWaterLevelCentimeters = txtActualWaterLevelCentimeters;
    this.txtFillingOffLevel = txtFillingOffLevel;
    this.txtFillingOnLevel = txtFillingOnLevel;
    this.txtHighLevel = txtHighLevel;
    this.txtLowLevel = txtLowLevel;
    this.txtMaxFillingTime = txtMaxFillingTime;
    this.waterFillingContainer = waterFillingContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutControlsWaterFillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlsWaterFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the inflater can build
    // layout parameters for the root. Attaching is done separately below so that the value passed
    // on to bind is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_controls_water_filling, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a tree with a missing id still throws here even though it
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutControlsWaterFillingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is updated before each lookup, so when a break leaves this labeled block it still holds
    // the id that failed. For example, if divider1 and divider2 are found but labelSwitchView is
    // not, id equals R.id.labelSwitchView on exit and no later ids are tried.
    missingId: {
      id = R.id.divider1;
      // findViewById searches the root and its descendants and returns null when nothing has the
      // id. Because the lookups use its generic return, a view with the right id but the wrong
      // class fails with ClassCastException instead of being reported as missing.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.labelSwitchView;
      LabelSwitchView labelSwitchView = rootView.findViewById(id);
      if (labelSwitchView == null) {
        break missingId;
      }

      id = R.id.switchLevelmeter;
      OnOffSwitch switchLevelmeter = rootView.findViewById(id);
      if (switchLevelmeter == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtActualWaterLevel;
      TextView txtActualWaterLevel = rootView.findViewById(id);
      if (txtActualWaterLevel == null) {
        break missingId;
      }

      id = R.id.txtActualWaterLevelCentimeters;
      TextView txtActualWaterLevelCentimeters = rootView.findViewById(id);
      if (txtActualWaterLevelCentimeters == null) {
        break missingId;
      }

      id = R.id.txtFillingOffLevel;
      TextView txtFillingOffLevel = rootView.findViewById(id);
      if (txtFillingOffLevel == null) {
        break missingId;
      }

      id = R.id.txtFillingOnLevel;
      TextView txtFillingOnLevel = rootView.findViewById(id);
      if (txtFillingOnLevel == null) {
        break missingId;
      }

      id = R.id.txtHighLevel;
      TextView txtHighLevel = rootView.findViewById(id);
      if (txtHighLevel == null) {
        break missingId;
      }

      id = R.id.txtLowLevel;
      TextView txtLowLevel = rootView.findViewById(id);
      if (txtLowLevel == null) {
        break missingId;
      }

      id = R.id.txtMaxFillingTime;
      TextView txtMaxFillingTime = rootView.findViewById(id);
      if (txtMaxFillingTime == null) {
        break missingId;
      }

      id = R.id.waterFillingContainer;
      ConstraintLayout waterFillingContainer = rootView.findViewById(id);
      if (waterFillingContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the root is a ScrollView
      // and throws ClassCastException if bind is given another root type.
      return new LayoutControlsWaterFillingBinding((ScrollView) rootView, divider1, divider2,
          labelSwitchView, switchLevelmeter, textView2, textView3, textView6, textView7,
          txtActualWaterLevel, txtActualWaterLevelCentimeters, txtFillingOffLevel,
          txtFillingOnLevel, txtHighLevel, txtLowLevel, txtMaxFillingTime, waterFillingContainer);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_antifreeze layout to a holder with one final field per required child view:
 * two ConstraintLayouts, a LinearLayout, an OnOffSwitch and four TextViews. The inflate overloads
 * create the tree and defer to bind. bind looks up every child in a fixed order and builds the
 * holder only if all eight are found. Otherwise it throws at the first missing ID, so a holder
 * that exists never has a null field.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch;

public final class FragmentAntifreezeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout activation;

  @NonNull
  public final LinearLayout pickerSection;

  @NonNull
  public final ConstraintLayout pumpSpeed;

  /**
   * Typed as the app's own OnOffSwitch. A view carrying this ID but of another class makes the
   * lookup below fail with ClassCastException instead of being bound.
   */
  @NonNull
  public final OnOffSwitch switchAntifreeze;

  @NonNull
  public final TextView txtActivateAt;

  @NonNull
  public final TextView txtActivateValue;

  @NonNull
  public final TextView txtPumpSpeed;

  @NonNull
  public final TextView txtPumpSpeedValue;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * a null check.
   */
  private FragmentAntifreezeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout activation, @NonNull LinearLayout pickerSection,
      @NonNull ConstraintLayout pumpSpeed, @NonNull OnOffSwitch switchAntifreeze,
      @NonNull TextView txtActivateAt, @NonNull TextView txtActivateValue,
      @NonNull TextView txtPumpSpeed, @NonNull TextView txtPumpSpeedValue) {
    this.rootView = rootView;
    this.activation = activation;
    this.pickerSection = pickerSection;
    this.pumpSpeed = pumpSpeed;
    this.switchAntifreeze = switchAntifreeze;
    this.txtActivateAt = txtActivateAt;
    this.txtActivateValue = txtActivateValue;
    this.txtPumpSpeed = txtPumpSpeed;
    this.txtPumpSpeedValue = txtPumpSpeedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAntifreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAntifreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, and the parent lends only its layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_antifreeze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAntifreezeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss. If pickerSection and txtPumpSpeed were
    // both absent, the message would name only pickerSection, and txtPumpSpeed would show up only
    // after that one is fixed.
    missingId: {
      id = R.id.activation;
      ConstraintLayout activation = rootView.findViewById(id);
      if (activation == null) {
        break missingId;
      }

      id = R.id.pickerSection;
      LinearLayout pickerSection = rootView.findViewById(id);
      if (pickerSection == null) {
        break missingId;
      }

      id = R.id.pumpSpeed;
      ConstraintLayout pumpSpeed = rootView.findViewById(id);
      if (pumpSpeed == null) {
        break missingId;
      }

      id = R.id.switchAntifreeze;
      OnOffSwitch switchAntifreeze = rootView.findViewById(id);
      if (switchAntifreeze == null) {
        break missingId;
      }

      id = R.id.txtActivateAt;
      TextView txtActivateAt = rootView.findViewById(id);
      if (txtActivateAt == null) {
        break missingId;
      }

      id = R.id.txtActivateValue;
      TextView txtActivateValue = rootView.findViewById(id);
      if (txtActivateValue == null) {
        break missingId;
      }

      id = R.id.txtPumpSpeed;
      TextView txtPumpSpeed = rootView.findViewById(id);
      if (txtPumpSpeed == null) {
        break missingId;
      }

      id = R.id.txtPumpSpeedValue;
      TextView txtPumpSpeedValue = rootView.findViewById(id);
      if (txtPumpSpeedValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have already succeeded.
      return new FragmentAntifreezeBinding((LinearLayout) rootView, activation, pickerSection,
          pumpSpeed, switchAntifreeze, txtActivateAt, txtActivateValue, txtPumpSpeed,
          txtPumpSpeedValue);
    }
    // getResourceName gives the full package:type/entry form, so a missing pickerSection is
    // reported as ending in id/pickerSection rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

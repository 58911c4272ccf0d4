/*
 * Binds the sent password layout, whose LinearLayout root holds one required sign-in button.
 * Either inflate overload calls bind. bind looks up the button, throws a NullPointerException
 * naming its id when it is absent, and otherwise casts the root to LinearLayout.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentSentPasswordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because of the cast in bind. A root of another class throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button signIn;

  private FragmentSentPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button signIn) {
    this.rootView = rootView;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView only when asked, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_sent_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.signIn;
      Button signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      // The cast runs after the button lookup, so a missing button is reported before a wrong root
      // type.
      return new FragmentSentPasswordBinding((LinearLayout) rootView, signIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

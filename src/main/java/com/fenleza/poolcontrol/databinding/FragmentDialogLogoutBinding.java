/*
 * Binds the fragment_dialog_logout layout to a holder with twelve required children: a
 * ConstraintLayout, five Buttons, two LinearLayouts and four TextViews, under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind resolves all twelve in a fixed order. On
 * the first missing ID it throws a NullPointerException naming that ID, so no partial holder is
 * ever built.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentDialogLogoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout accountDeletionAlert;

  /**
   * The five Button fields are typed as Button, so a view with one of these IDs must be a Button
   * or one of its subclasses, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeletedOk;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout containerAccountDeleted;

  @NonNull
  public final LinearLayout logoutMenuView;

  @NonNull
  public final TextView txtAccountDeletion;

  @NonNull
  public final TextView txtAccountDeletionTitle;

  @NonNull
  public final TextView txtDeleteConfirm;

  @NonNull
  public final TextView txtEmail;

  /**
   * Private, so every instance comes from bind, after all twelve lookups have returned non-null
   * views.
   */
  private FragmentDialogLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout accountDeletionAlert, @NonNull Button btnCancel,
      @NonNull Button btnDeletedOk, @NonNull Button btnLogout, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull LinearLayout containerAccountDeleted,
      @NonNull LinearLayout logoutMenuView, @NonNull TextView txtAccountDeletion,
      @NonNull TextView txtAccountDeletionTitle, @NonNull TextView txtDeleteConfirm,
      @NonNull TextView txtEmail) {
    this.rootView = rootView;
    this.accountDeletionAlert = accountDeletionAlert;
    this.btnCancel = btnCancel;
    this.btnDeletedOk = btnDeletedOk;
    this.btnLogout = btnLogout;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.containerAccountDeleted = containerAccountDeleted;
    this.logoutMenuView = logoutMenuView;
    this.txtAccountDeletion = txtAccountDeletion;
    this.txtAccountDeletionTitle = txtAccountDeletionTitle;
    this.txtDeleteConfirm = txtDeleteConfirm;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step that dereferences
    // parent, so it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The twelve lookups stop at the first miss, so when several views are absent the error
      // names only the earliest. For example, if btnNo and txtEmail were both missing, only btnNo
      // would be reported.
      id = R.id.accountDeletionAlert;
      ConstraintLayout accountDeletionAlert = rootView.findViewById(id);
      if (accountDeletionAlert == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeletedOk;
      Button btnDeletedOk = rootView.findViewById(id);
      if (btnDeletedOk == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // containerAccountDeleted and logoutMenuView are both LinearLayouts, so swapping their IDs
      // in the layout would still bind without error but put each view in the other's field.
      id = R.id.containerAccountDeleted;
      LinearLayout containerAccountDeleted = rootView.findViewById(id);
      if (containerAccountDeleted == null) {
        break missingId;
      }

      id = R.id.logoutMenuView;
      LinearLayout logoutMenuView = rootView.findViewById(id);
      if (logoutMenuView == null) {
        break missingId;
      }

      id = R.id.txtAccountDeletion;
      TextView txtAccountDeletion = rootView.findViewById(id);
      if (txtAccountDeletion == null) {
        break missingId;
      }

      id = R.id.txtAccountDeletionTitle;
      TextView txtAccountDeletionTitle = rootView.findViewById(id);
      if (txtAccountDeletionTitle == null) {
        break missingId;
      }

      id = R.id.txtDeleteConfirm;
      TextView txtDeleteConfirm = rootView.findViewById(id);
      if (txtDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the layout's top element has a different
      // class.
      return new FragmentDialogLogoutBinding((LinearLayout) rootView, accountDeletionAlert,
          btnCancel, btnDeletedOk, btnLogout, btnNo, btnYes, containerAccountDeleted,
          logoutMenuView, txtAccountDeletion, txtAccountDeletionTitle, txtDeleteConfirm, txtEmail);
    }
    // id was last set by the lookup that failed, so the message names exactly that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

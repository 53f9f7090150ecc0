/*
 * Inflates the fragment_account_deletion_q1 layout and holds typed references to its two
 * MaterialButtons, six SmoothCheckBox views, one EditText and six TextViews under a RelativeLayout
 * root. Both inflate overloads end in bind. bind finds every child by id and passes them to the
 * private constructor, so an instance exists only once all fifteen views were found. If a view is
 * missing, bind throws a NullPointerException carrying the resource name of the first id that
 * failed. The binding holds no other state.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.refactor.library.SmoothCheckBox;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

public final class FragmentAccountDeletionQ1Binding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same view passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final SmoothCheckBox checkboxOther;

  @NonNull
  public final SmoothCheckBox checkboxQ1Option1;

  @NonNull
  public final SmoothCheckBox checkboxQ1Option2;

  @NonNull
  public final SmoothCheckBox checkboxQ1Option3;

  @NonNull
  public final SmoothCheckBox checkboxQ1Option4;

  @NonNull
  public final SmoothCheckBox checkboxQ1Option5;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final TextView itemQ1Option1;

  @NonNull
  public final TextView itemQ1Option2;

  @NonNull
  public final TextView itemQ1Option3;

  @NonNull
  public final TextView itemQ1Option4;

  @NonNull
  public final TextView itemQ1Option5;

  @NonNull
  public final TextView tvOther;

  /**
   * Only bind calls this, after every lookup returned non-null, so each public field is non-null
   * for the binding's life.
   */
  private FragmentAccountDeletionQ1Binding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnNo, @NonNull SmoothCheckBox checkboxOther, @NonNull SmoothCheckBox checkboxQ1Option1, @NonNull SmoothCheckBox checkboxQ1Option2, @NonNull SmoothCheckBox checkboxQ1Option3, @NonNull SmoothCheckBox checkboxQ1Option4, @NonNull SmoothCheckBox checkboxQ1Option5, @NonNull EditText etOtherReason, @NonNull TextView itemQ1Option1, @NonNull TextView itemQ1Option2, @NonNull TextView itemQ1Option3, @NonNull TextView itemQ1Option4, @NonNull TextView itemQ1Option5, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNo = btnNo;
    this.checkboxOther = checkboxOther;
    this.checkboxQ1Option1 = checkboxQ1Option1;
    this.checkboxQ1Option2 = checkboxQ1Option2;
    this.checkboxQ1Option3 = checkboxQ1Option3;
    this.checkboxQ1Option4 = checkboxQ1Option4;
    this.checkboxQ1Option5 = checkboxQ1Option5;
    this.etOtherReason = etOtherReason;
    this.itemQ1Option1 = itemQ1Option1;
    this.itemQ1Option2 = itemQ1Option2;
    this.itemQ1Option3 = itemQ1Option3;
    this.itemQ1Option4 = itemQ1Option4;
    this.itemQ1Option5 = itemQ1Option5;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeletionQ1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeletionQ1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent instead of the layout root that bind needs. parent is still passed so the root gets
    // LayoutParams of the parent's type. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_account_deletion_q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeletionQ1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it on the first view not found; the
    // block ends only by returning or breaking.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the subtrees of rootView's children but not rootView itself,
      // and returns null if rootView is not a ViewGroup. With duplicate ids it takes the earliest
      // child's match. A found view of another class fails with ClassCastException at this
      // assignment instead of yielding null.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.checkboxOther;
      SmoothCheckBox checkboxOther = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOther == null) {
        break missingId;
      }

      id = R.id.checkboxQ1Option1;
      SmoothCheckBox checkboxQ1Option1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxQ1Option1 == null) {
        break missingId;
      }

      id = R.id.checkboxQ1Option2;
      SmoothCheckBox checkboxQ1Option2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxQ1Option2 == null) {
        break missingId;
      }

      id = R.id.checkboxQ1Option3;
      SmoothCheckBox checkboxQ1Option3 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxQ1Option3 == null) {
        break missingId;
      }

      id = R.id.checkboxQ1Option4;
      SmoothCheckBox checkboxQ1Option4 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxQ1Option4 == null) {
        break missingId;
      }

      id = R.id.checkboxQ1Option5;
      SmoothCheckBox checkboxQ1Option5 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxQ1Option5 == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.itemQ1Option1;
      TextView itemQ1Option1 = ViewBindings.findChildViewById(rootView, id);
      if (itemQ1Option1 == null) {
        break missingId;
      }

      id = R.id.itemQ1Option2;
      TextView itemQ1Option2 = ViewBindings.findChildViewById(rootView, id);
      if (itemQ1Option2 == null) {
        break missingId;
      }

      id = R.id.itemQ1Option3;
      TextView itemQ1Option3 = ViewBindings.findChildViewById(rootView, id);
      if (itemQ1Option3 == null) {
        break missingId;
      }

      id = R.id.itemQ1Option4;
      TextView itemQ1Option4 = ViewBindings.findChildViewById(rootView, id);
      if (itemQ1Option4 == null) {
        break missingId;
      }

      id = R.id.itemQ1Option5;
      TextView itemQ1Option5 = ViewBindings.findChildViewById(rootView, id);
      if (itemQ1Option5 == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast comes after all fifteen lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when every child exists.
      return new FragmentAccountDeletionQ1Binding((RelativeLayout) rootView, btnConfirm, btnNo, checkboxOther, checkboxQ1Option1, checkboxQ1Option2, checkboxQ1Option3, checkboxQ1Option4, checkboxQ1Option5, etOtherReason, itemQ1Option1, itemQ1Option2, itemQ1Option3, itemQ1Option4, itemQ1Option5, tvOther);
    }
    // Example: if checkboxQ1Option3 is absent, the five lookups before it succeed, id holds
    // R.id.checkboxQ1Option3, and the message ends with its name in the form
    // package:id/checkboxQ1Option3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

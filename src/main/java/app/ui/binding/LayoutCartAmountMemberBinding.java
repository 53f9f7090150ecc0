/*
 * Exposes the views of layout_cart_amount_member as typed fields: a text view, two buttons, a
 * ConstraintLayout Group and an inner ConstraintLayout. Inflation passes the new root to bind.
 * bind checks five ids in declaration order beneath the root, then either builds the binding with
 * all five or throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

public final class LayoutCartAmountMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountMember;

  @NonNull
  public final MaterialButton btnMemberLogin;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * A ConstraintLayout Group draws nothing itself; it sets the visibility of the views it
   * references together, and it is found by id like any other view.
   */
  @NonNull
  public final Group groupAmountMember;

  /**
   * Looked up by id beneath the root; getRoot returns the cast root instead.
   */
  @NonNull
  public final ConstraintLayout layoutAmountMember;

  private LayoutCartAmountMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountMember, @NonNull MaterialButton btnMemberLogin, @NonNull MaterialButton btnRegister, @NonNull Group groupAmountMember, @NonNull ConstraintLayout layoutAmountMember) {
    this.rootView = rootView;
    this.amountMember = amountMember;
    this.btnMemberLogin = btnMemberLogin;
    this.btnRegister = btnRegister;
    this.groupAmountMember = groupAmountMember;
    this.layoutAmountMember = layoutAmountMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartAmountMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartAmountMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the layout's own root rather than
    // parent; when attaching is asked for, parent.addView does it, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_cart_amount_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartAmountMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label wraps the lookups so that any missing view jumps straight to the exception code,
    // with id left at the view that failed.
    missingId: {
      id = R.id.amountMember;
      TextView amountMember = ViewBindings.findChildViewById(rootView, id);
      if (amountMember == null) {
        break missingId;
      }

      id = R.id.btnMemberLogin;
      MaterialButton btnMemberLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.groupAmountMember;
      Group groupAmountMember = ViewBindings.findChildViewById(rootView, id);
      if (groupAmountMember == null) {
        break missingId;
      }

      id = R.id.layoutAmountMember;
      ConstraintLayout layoutAmountMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountMember == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutCartAmountMemberBinding((ConstraintLayout) rootView, amountMember, btnMemberLogin, btnRegister, groupAmountMember, layoutAmountMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

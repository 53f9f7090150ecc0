/*
 * Inflates the fragment_account_deletion_q2 layout and keeps typed references to its two
 * MaterialButtons, an EditText and an AppToolbar under a RelativeLayout root. inflate feeds the
 * inflated root to bind, which looks up the four children in order and builds the binding only
 * when all are present. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentAccountDeletionQ2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final EditText etQ2;

  @NonNull
  public final AppToolbar toolbar;

  private FragmentAccountDeletionQ2Binding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnNo, @NonNull EditText etQ2, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNo = btnNo;
    this.etQ2 = etQ2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeletionQ2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and nothing is attached; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeletionQ2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_account_deletion_q2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeletionQ2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that returns null breaks out with id still set to that view's id, which the code
    // after the block turns into a resource name for the message.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.etQ2;
      EditText etQ2 = ViewBindings.findChildViewById(rootView, id);
      if (etQ2 == null) {
        break missingId;
      }

      // The toolbar id is matched in any child's subtree; if several children contain it, the
      // first child in order supplies the view.
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAccountDeletionQ2Binding((RelativeLayout) rootView, btnContinue, btnNo, etQ2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

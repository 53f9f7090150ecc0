/*
 * Binds the dialog_no_network layout: a retry button, a content ConstraintLayout and an included
 * header whose own views are wrapped in an IncludeBinding. bind finds each child by id in a fixed
 * order and builds the nested header binding from the header view. Only then does it construct
 * this binding. A missing child ends in a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

public final class DialogNoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Nested binding for the included header, reached through this field rather than as a raw View.
   */
  @NonNull
  public final IncludeBinding layoutHeader;

  private DialogNoNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRetry, @NonNull ConstraintLayout clContent, @NonNull IncludeBinding layoutHeader) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clContent = clContent;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by IncludeBinding.bind.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs after the null check, so IncludeBinding.bind always gets a non-null view. Anything it
      // throws passes straight to the caller of this method.
      IncludeBinding binding_layoutHeader = IncludeBinding.bind(layoutHeader);

      return new DialogNoNetworkBinding((ConstraintLayout) rootView, btnRetry, clContent, binding_layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

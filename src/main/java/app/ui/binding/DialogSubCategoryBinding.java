/*
 * Binds the sub-category dialog layout. inflate builds the view tree from
 * R.layout.dialog_sub_category and hands its root to bind. bind looks up the chip group, the
 * toolbar and the transparent view by ID and keeps them in final fields. A caller can also call
 * bind directly on a root it inflated itself, as long as that root is a ConstraintLayout holding
 * all three views.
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
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.SubCategoryChipGroupView;

public final class DialogSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubCategoryChipGroupView csgvContainer;

  @NonNull
  public final AppToolbar mtToolbar;

  @NonNull
  public final View viewTransparent;

  private DialogSubCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull SubCategoryChipGroupView csgvContainer, @NonNull AppToolbar mtToolbar, @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.csgvContainer = csgvContainer;
    this.mtToolbar = mtToolbar;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the layout params written on it in
    // XML are not applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs;
    // with true, inflate would return parent instead. addView then attaches on request and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if the chip group is found but the toolbar is not, id is
    // R.id.mtToolbar and the exception carries that full resource name.
    missingId: {
      id = R.id.csgvContainer;
      SubCategoryChipGroupView csgvContainer = ViewBindings.findChildViewById(rootView, id);
      if (csgvContainer == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      AppToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.viewTransparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogSubCategoryBinding((ConstraintLayout) rootView, csgvContainer, mtToolbar, viewTransparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

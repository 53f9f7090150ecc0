/*
 * Gives typed access to the two buttons of layout_empty_search: inflate creates the tree and
 * delegates to bind, which requires btnSearchProduct and then btnBrowseProduct beneath the root,
 * or throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

public final class LayoutEmptySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSearchProduct;

  @NonNull
  public final MaterialButton btnBrowseProduct;

  /**
   * Private; only bind calls it, after both buttons have been found.
   */
  private LayoutEmptySearchBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSearchProduct,
      @NonNull MaterialButton btnBrowseProduct) {
    this.rootView = rootView;
    this.btnSearchProduct = btnSearchProduct;
    this.btnBrowseProduct = btnBrowseProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens below via addView,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error: if both buttons are missing, only btnSearchProduct is reported,
    // because the block breaks at the first null.
    missingId: {
      id = R.id.btnSearchProduct;
      MaterialButton btnSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchProduct == null) {
        break missingId;
      }

      id = R.id.btnBrowseProduct;
      MaterialButton btnBrowseProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseProduct == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails this cast.
      return new LayoutEmptySearchBinding((LinearLayout) rootView, btnSearchProduct, btnBrowseProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

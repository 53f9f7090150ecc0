/*
 * Gives typed access to fragment_search_product: a back button, a category list and an included
 * search bar. The search bar is exposed as its own nested binding rather than as a view. The
 * inflate methods build the layout and call bind. bind fills every field or throws
 * NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Holds the binding of the included layout, so its inner views are reached through this field.
   */
  @NonNull
  public final com.mivara.databinding.SearchBarBinding layoutSearchBar;

  @NonNull
  public final RecyclerView rvCategories;

  private FragmentSearchProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull com.mivara.databinding.SearchBarBinding layoutSearchBar, @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutSearchBar = layoutSearchBar;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached by the inflater here. The manual addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      // Found as a plain View because what this field needs is the included layout's root, which
      // is then handed to SearchBarBinding.bind.
      View layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }
      // Runs only after the include was found. Any failure inside SearchBarBinding.bind comes from
      // that call, not from the missingId path of this method.
      com.mivara.databinding.SearchBarBinding binding_layoutSearchBar = com.mivara.databinding.SearchBarBinding.bind(layoutSearchBar);

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new FragmentSearchProductBinding((ConstraintLayout) rootView, btnBack, binding_layoutSearchBar, rvCategories);
    }
    // id holds whichever of btnBack, layoutSearchBar or rvCategories was looked up last. That is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

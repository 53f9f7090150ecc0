/*
 * Wraps the fragment_store_locator_map view tree, which has a RelativeLayout root, an ImageView
 * and an AppCompatAutoCompleteTextView. bind resolves actionButton and then searchInput, and
 * returns a binding holding both or throws a NullPointerException naming the first id it could not
 * find. Both inflate overloads inflate the layout and pass its root to bind.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class FragmentStoreLocatorMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, so the view under this id must be an ImageView or a subclass, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final AppCompatAutoCompleteTextView searchInput;

  private FragmentStoreLocatorMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionButton, @NonNull AppCompatAutoCompleteTextView searchInput) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreLocatorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreLocatorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the layout root; attaching afterwards through
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_locator_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreLocatorMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break skips the return and leaves id set to the missing view's id.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatAutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FragmentStoreLocatorMapBinding((RelativeLayout) rootView, actionButton, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

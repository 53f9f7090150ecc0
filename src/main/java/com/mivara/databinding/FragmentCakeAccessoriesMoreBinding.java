/*
 * Wraps the fragment_cake_accessories_more layout, whose root is itself the RecyclerView, so
 * getRoot and rvAccessoryCategories return the same object. bind does no child lookup; it only
 * rejects a null view and casts it.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mivara.R;

public final class FragmentCakeAccessoriesMoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvAccessoryCategories;

  private FragmentCakeAccessoriesMoreBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvAccessoryCategories) {
    this.rootView = rootView;
    this.rvAccessoryCategories = rvAccessoryCategories;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCakeAccessoriesMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCakeAccessoriesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cake_accessories_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCakeAccessoriesMoreBinding bind(@NonNull View rootView) {
    // This explicit check exists because there is no lookup to fail on; a null rootView throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view fills both fields; a root that is not a RecyclerView throws ClassCastException
    // here.
    return new FragmentCakeAccessoriesMoreBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}

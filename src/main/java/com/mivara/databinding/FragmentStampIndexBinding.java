/*
 * Wraps the fragment_stamp_index view tree: a LinearLayout root, a RecyclerView, a
 * SwipeRefreshLayout and an AppToolbar. Instances are made only by bind, reached directly or
 * through either inflate overload. bind checks rvStamp, swipeRefreshLayout and toolbarLayout in
 * that order and returns an instance only after all three lookups succeed. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id it could not find.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentStampIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStamp;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppToolbar toolbarLayout;

  private FragmentStampIndexBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvStamp, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppToolbar toolbarLayout) {
    this.rootView = rootView;
    this.rvStamp = rvStamp;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is always the layout root handed to bind; a
    // requested attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stamp_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null, so later views are never searched
    // once one is missing.
    missingId: {
      id = R.id.rvStamp;
      RecyclerView rvStamp = ViewBindings.findChildViewById(rootView, id);
      if (rvStamp == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentStampIndexBinding((LinearLayout) rootView, rvStamp, swipeRefreshLayout, toolbarLayout);
    }
    // Example: if rvStamp is found but swipeRefreshLayout is not, the message names
    // swipeRefreshLayout's id and toolbarLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news list layout, a FrameLayout root holding a header view and a RecyclerView. inflate
 * loads the layout and hands its root to bind, which finds the header, passes it to
 * PanelBinding.bindFooter, and then finds the list. The constructor runs only when both lookups
 * succeed; otherwise bind throws a NullPointerException naming the missing id.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as app.ui.binding.PanelBinding, a type outside this package, and filled with the object
   * returned from bindFooter.
   */
  @NonNull
  public final app.ui.binding.PanelBinding headerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewsListBinding(@NonNull FrameLayout rootView, @NonNull app.ui.binding.PanelBinding headerBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // FrameLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so after a break it names the missing view. If the header is
    // absent, bindFooter is never called and the list is never searched.
    missingId: {
      id = R.id.headerBinding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header view is wrapped before the list lookup, so bindFooter runs even when the
      // RecyclerView later turns out to be missing.
      app.ui.binding.PanelBinding binding_headerBinding = app.ui.binding.PanelBinding.bindFooter(headerBinding);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new FragmentNewsListBinding((FrameLayout) rootView, binding_headerBinding, recyclerView);
    }
    // The exception carries the readable resource name, not the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

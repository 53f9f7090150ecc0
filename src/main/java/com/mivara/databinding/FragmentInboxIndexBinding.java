/*
 * Binds the inbox screen layout to typed view references. inflate loads the layout and passes its
 * root to bind, which looks up the empty-state include, the list and the toolbar by id and stores
 * them in final fields. The include is wrapped in its own ViewEmptyStateBinding, so its inner
 * views are reached through includeEmptyState. If any view is absent, bind throws a
 * NullPointerException naming that resource, so a caller gets either every reference or none.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentInboxIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmptyStateBinding includeEmptyState;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final AppToolbar toolbar;

  private FragmentInboxIndexBinding(@NonNull LinearLayout rootView, @NonNull ViewEmptyStateBinding includeEmptyState, @NonNull RecyclerView rvInbox, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.includeEmptyState = includeEmptyState;
    this.rvInbox = rvInbox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; the parent only supplies layout params here. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_inbox_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before searching, so a break leaves id holding the first missing view.
    // For example, if the list is absent, id is R.id.rvInbox and the toolbar is never looked up.
    missingId: {
      id = R.id.includeEmptyState;
      View includeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyState == null) {
        break missingId;
      }
      ViewEmptyStateBinding binding_includeEmptyState = ViewEmptyStateBinding.bind(includeEmptyState);

      id = R.id.rvInbox;
      RecyclerView rvInbox = ViewBindings.findChildViewById(rootView, id);
      if (rvInbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentInboxIndexBinding((LinearLayout) rootView, binding_includeEmptyState, rvInbox, toolbar);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

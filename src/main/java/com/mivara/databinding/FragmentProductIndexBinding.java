/*
 * Binds the product index layout to seven child references under a RelativeLayout root. inflate
 * loads the layout and calls bind, which looks up each view by id in field order. The floating
 * container is passed to PanelBinding.bindFooter and the search include to SearchBarBinding.bind,
 * and those results are stored instead of the raw views. Only when all seven are found is the
 * binding built; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.FloatingButtonView;

public final class FragmentProductIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final RecyclerView checkBoxOption;

  /**
   * Holds the result of PanelBinding.bindFooter for the floating container view, typed by its
   * fully qualified name from another package.
   */
  @NonNull
  public final app.ui.binding.PanelBinding floatingContainer;

  @NonNull
  public final RecyclerView listItemCategory;

  @NonNull
  public final ImageView menuButton;

  /**
   * Nested binding for the search include; its inner views are reached through this object.
   */
  @NonNull
  public final SearchBarBinding searchLayout;

  /**
   * Typed as ViewGroup, so the view under R.id.viewEnquiry must be a container; a leaf view fails
   * at the lookup assignment with ClassCastException.
   */
  @NonNull
  public final ViewGroup viewEnquiry;

  private FragmentProductIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionButton, @NonNull RecyclerView checkBoxOption, @NonNull app.ui.binding.PanelBinding floatingContainer, @NonNull RecyclerView listItemCategory, @NonNull ImageView menuButton, @NonNull SearchBarBinding searchLayout, @NonNull ViewGroup viewEnquiry) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBoxOption = checkBoxOption;
    this.floatingContainer = floatingContainer;
    this.listItemCategory = listItemCategory;
    this.menuButton = menuButton;
    this.searchLayout = searchLayout;
    this.viewEnquiry = viewEnquiry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_product_index, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every lookup, so a break leaves it naming the missing view. For
    // instance, if listItemCategory is absent, the floating container has already been passed to
    // bindFooter, the search include is never wrapped, and id ends as R.id.listItemCategory.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.checkBoxOption;
      RecyclerView checkBoxOption = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOption == null) {
        break missingId;
      }

      id = R.id.floatingContainer;
      View floatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingContainer == null) {
        break missingId;
      }
      // Runs as soon as the container is found, before later lookups, so it executes even if bind
      // later throws.
      app.ui.binding.PanelBinding binding_floatingContainer = app.ui.binding.PanelBinding.bindFooter(floatingContainer);

      id = R.id.listItemCategory;
      RecyclerView listItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (listItemCategory == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The search include's root is wrapped here; the constructor receives this wrapper in place
      // of the raw view.
      SearchBarBinding binding_searchLayout = SearchBarBinding.bind(searchLayout);

      id = R.id.viewEnquiry;
      ViewGroup viewEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (viewEnquiry == null) {
        break missingId;
      }

      // The pairs actionButton/menuButton and checkBoxOption/listItemCategory share types, so
      // reordering either pair here would compile but swap the views.
      return new FragmentProductIndexBinding((RelativeLayout) rootView, actionButton, checkBoxOption, binding_floatingContainer, listItemCategory, menuButton, binding_searchLayout, viewEnquiry);
    }
    // Reached only after a break, when id holds the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_cake_design layout, whose root is a LinearLayout, to typed fields: a bottom
 * button view, an inner container, a RecyclerView for options, a progress bar and a toolbar.
 * Callers either inflate through an overload, which hands the new root to bind, or call bind
 * directly on a tree they already hold. bind looks up the five children in a fixed order. It
 * either returns a fully filled instance or throws, naming the first id it could not find.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppToolbar;

public final class DialogValbeFenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBottomButtonView bottomButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView optionsList;

  /**
   * Filled from the view whose id is progress_0335, not from an id named progressBar; renaming one
   * side does not rename the other.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppToolbar toolbar;

  private DialogValbeFenBinding(@NonNull LinearLayout rootView, @NonNull AppBottomButtonView bottomButton, @NonNull LinearLayout container, @NonNull RecyclerView optionsList, @NonNull ProgressBar progressBar, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.container = container;
    this.optionsList = optionsList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValbeFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValbeFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is dialog_cake_design. The parent is used only for layout params and is
    // attached to below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cake_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValbeFenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search, so after a break it names the missing child. If both
    // container and toolbar are absent, the search stops at container and the message names it.
    missingId: {
      id = R.id.bottomButton;
      AppBottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.progress_0335;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogValbeFenBinding((LinearLayout) rootView, bottomButton, container, optionsList, progressBar, toolbar);
    }
    // The numeric id is turned into its resource name, so the message shows a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import com.mivara.ui.custom.AppDropDownView;
import com.mivara.ui.custom.GridOptionSelectionView;

public final class ProductDetailsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomLayout;

  @NonNull
  public final View grabberIcon;

  @NonNull
  public final AppDropDownView gridOption;

  @NonNull
  public final GridOptionSelectionView libary;

  @NonNull
  public final LinearLayout llContainer;

  private ProductDetailsSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bottomLayout, @NonNull View grabberIcon, @NonNull AppDropDownView gridOption, @NonNull GridOptionSelectionView libary, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.grabberIcon = grabberIcon;
    this.gridOption = gridOption;
    this.libary = libary;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_details_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      RecyclerView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.grabberIcon;
      View grabberIcon = ViewBindings.findChildViewById(rootView, id);
      if (grabberIcon == null) {
        break missingId;
      }

      id = R.id.gridOption;
      AppDropDownView gridOption = ViewBindings.findChildViewById(rootView, id);
      if (gridOption == null) {
        break missingId;
      }

      id = R.id.libary;
      GridOptionSelectionView libary = ViewBindings.findChildViewById(rootView, id);
      if (libary == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new ProductDetailsSheetBinding((LinearLayout) rootView, bottomLayout, grabberIcon, gridOption, libary, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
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

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPickupableDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCrossoutPrice;

  @NonNull
  public final GridOptionSelectionView gridCakeOption;

  @NonNull
  public final ChipGroup chipGroupTags;

  @NonNull
  public final LinearLayout layoutVariantSelection;

  private ProductDetailsSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bottomLayout, @NonNull View grabberIcon, @NonNull AppDropDownView gridOption, @NonNull GridOptionSelectionView libary, @NonNull LinearLayout llContainer, @NonNull TextView tvProductName, @NonNull TextView tvPickupableDate, @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvCrossoutPrice, @NonNull GridOptionSelectionView gridCakeOption, @NonNull ChipGroup chipGroupTags, @NonNull LinearLayout layoutVariantSelection) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.grabberIcon = grabberIcon;
    this.gridOption = gridOption;
    this.libary = libary;
    this.llContainer = llContainer;
    this.tvProductName = tvProductName;
    this.tvPickupableDate = tvPickupableDate;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvCrossoutPrice = tvCrossoutPrice;
    this.gridCakeOption = gridCakeOption;
    this.chipGroupTags = chipGroupTags;
    this.layoutVariantSelection = layoutVariantSelection;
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


      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPickupableDate;
      TextView tvPickupableDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupableDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvCrossoutPrice;
      TextView tvCrossoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossoutPrice == null) {
        break missingId;
      }

      id = R.id.gridCakeOption;
      GridOptionSelectionView gridCakeOption = ViewBindings.findChildViewById(rootView, id);
      if (gridCakeOption == null) {
        break missingId;
      }

      id = R.id.chipGroupTags;
      ChipGroup chipGroupTags = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupTags == null) {
        break missingId;
      }

      id = R.id.layoutVariantSelection;
      LinearLayout layoutVariantSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutVariantSelection == null) {
        break missingId;
      }

      return new ProductDetailsSheetBinding((LinearLayout) rootView, bottomLayout, grabberIcon, gridOption, libary, llContainer, tvProductName, tvPickupableDate, tvDescription, tvPrice, tvCrossoutPrice, gridCakeOption, chipGroupTags, layoutVariantSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_store_locator_list view tree, holding its LinearLayout root, two
 * AppDropDownView instances and a RecyclerView as final fields. Both inflate overloads funnel into
 * bind, which searches for areaDropDown, districtDropDown and storeList in that order. It returns
 * a binding when all three exist and otherwise throws a NullPointerException with the first
 * missing id's resource name.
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
import com.mivara.ui.custom.AppDropDownView;

public final class FragmentStoreLocatorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both drop-downs share the AppDropDownView type and differ only by the id each is found under.
   */
  @NonNull
  public final AppDropDownView areaDropDown;

  @NonNull
  public final AppDropDownView districtDropDown;

  @NonNull
  public final RecyclerView storeList;

  private FragmentStoreLocatorListBinding(@NonNull LinearLayout rootView, @NonNull AppDropDownView areaDropDown, @NonNull AppDropDownView districtDropDown, @NonNull RecyclerView storeList) {
    this.rootView = rootView;
    this.areaDropDown = areaDropDown;
    this.districtDropDown = districtDropDown;
    this.storeList = storeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreLocatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreLocatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the value passed to bind; a requested attach
    // uses addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_locator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreLocatorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.areaDropDown;
      AppDropDownView areaDropDown = ViewBindings.findChildViewById(rootView, id);
      if (areaDropDown == null) {
        break missingId;
      }

      id = R.id.districtDropDown;
      AppDropDownView districtDropDown = ViewBindings.findChildViewById(rootView, id);
      if (districtDropDown == null) {
        break missingId;
      }

      id = R.id.storeList;
      RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout.
      return new FragmentStoreLocatorListBinding((LinearLayout) rootView, areaDropDown, districtDropDown, storeList);
    }
    // Example: if only storeList is absent, both drop-downs resolve and the message names the
    // storeList id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

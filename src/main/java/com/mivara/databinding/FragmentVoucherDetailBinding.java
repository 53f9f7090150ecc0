/*
 * Wraps the fragment_voucher_detail view tree, exposing a LinearLayout root and nine descendant
 * views: a MaterialButton, an ImageView, an ItemNavigationBar, five TextViews and a VoucherView.
 * Instances come only from bind, reached directly or from either inflate overload. bind resolves
 * each id in field order and calls the private constructor only when all nine views are present.
 * If any lookup returns null, the remaining ids are not searched and a NullPointerException names
 * the first missing one, so an existing binding never holds a null field.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.ItemNavigationBar;
import com.mivara.ui.custom.VoucherView;

public final class FragmentVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRecall;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ItemNavigationBar navigationBar;

  /**
   * The five TextView fields are told apart only by their ids, and all of them must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPinNo;

  @NonNull
  public final TextView tvRefNo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final VoucherView voucherView;

  /**
   * Takes the views in the same order as the lookups in bind.
   */
  private FragmentVoucherDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRecall, @NonNull ImageView ivBarcode, @NonNull ItemNavigationBar navigationBar, @NonNull TextView tvDescription, @NonNull TextView tvPinNo, @NonNull TextView tvRefNo, @NonNull TextView tvRemark, @NonNull TextView tvTnc, @NonNull VoucherView voucherView) {
    this.rootView = rootView;
    this.btnRecall = btnRecall;
    this.ivBarcode = ivBarcode;
    this.navigationBar = navigationBar;
    this.tvDescription = tvDescription;
    this.tvPinNo = tvPinNo;
    this.tvRefNo = tvRefNo;
    this.tvRemark = tvRemark;
    this.tvTnc = tvTnc;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than the parent. If
    // attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search, so after a break it holds the id that returned null.
    missingId: {
      id = R.id.btnRecall;
      MaterialButton btnRecall = ViewBindings.findChildViewById(rootView, id);
      if (btnRecall == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      ItemNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPinNo;
      TextView tvPinNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNo == null) {
        break missingId;
      }

      id = R.id.tvRefNo;
      TextView tvRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNo == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.voucherView;
      VoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentVoucherDetailBinding((LinearLayout) rootView, btnRecall, ivBarcode, navigationBar, tvDescription, tvPinNo, tvRefNo, tvRemark, tvTnc, voucherView);
    }
    // Example: if btnRecall, ivBarcode and navigationBar resolve but tvDescription does not, id is
    // R.id.tvDescription and the five later lookups never run. The message then ends with a name
    // of the form package:id/tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

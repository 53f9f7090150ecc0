/*
 * Inflates the fragment_checkout layout and holds fifteen typed views found under its LinearLayout
 * root. They are the checkout section views for receivers, payment method, pick-up, pick-up date
 * and price, guest and member containers, a NestedScrollView, a bottom layout, total amount and
 * notice texts, an arrow image, a bottom button view and a plain divider View. inflate hands the
 * new root to bind, which resolves the ids in a fixed order and constructs the binding only when
 * every one is present. The first absent id stops the lookups and produces a NullPointerException
 * carrying its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.checkout.section.CheckOutCustomerReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPickUpDateSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPickUpSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPriceSectionView;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTotalPriceDownArrow;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Held as NestedScrollView; other fields may sit inside it, since lookups reach any depth below
   * the root's children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final AppBottomButtonView viewCheckOutButton;

  @NonNull
  public final CheckOutCustomerReceiverSectionView viewCustomerReceiverSection;

  @NonNull
  public final LinearLayout viewGuestSection;

  @NonNull
  public final CheckOutMemberReceiverSectionView viewMemberReceiverSection;

  @NonNull
  public final LinearLayout viewMemberSection;

  @NonNull
  public final CheckOutPaymentMethodSectionView viewPaymentMethodSection;

  @NonNull
  public final CheckOutPickUpDateSectionView viewPickUpDateSection;

  @NonNull
  public final CheckOutPickUpSectionView viewPickUpSection;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewPriceDivider;

  @NonNull
  public final CheckOutPriceSectionView viewPriceSection;

  /**
   * Private; bind passes the lookup results only after each was checked against null, so all
   * fifteen fields are non-null.
   */
  private FragmentCheckoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTotalPriceDownArrow, @NonNull LinearLayout layoutBottom, @NonNull NestedScrollView scrollView, @NonNull TextView tvNotice, @NonNull TextView tvTotalAmount, @NonNull AppBottomButtonView viewCheckOutButton, @NonNull CheckOutCustomerReceiverSectionView viewCustomerReceiverSection, @NonNull LinearLayout viewGuestSection, @NonNull CheckOutMemberReceiverSectionView viewMemberReceiverSection, @NonNull LinearLayout viewMemberSection, @NonNull CheckOutPaymentMethodSectionView viewPaymentMethodSection, @NonNull CheckOutPickUpDateSectionView viewPickUpDateSection, @NonNull CheckOutPickUpSectionView viewPickUpSection, @NonNull View viewPriceDivider, @NonNull CheckOutPriceSectionView viewPriceSection) {
    this.rootView = rootView;
    this.ivTotalPriceDownArrow = ivTotalPriceDownArrow;
    this.layoutBottom = layoutBottom;
    this.scrollView = scrollView;
    this.tvNotice = tvNotice;
    this.tvTotalAmount = tvTotalAmount;
    this.viewCheckOutButton = viewCheckOutButton;
    this.viewCustomerReceiverSection = viewCustomerReceiverSection;
    this.viewGuestSection = viewGuestSection;
    this.viewMemberReceiverSection = viewMemberReceiverSection;
    this.viewMemberSection = viewMemberSection;
    this.viewPaymentMethodSection = viewPaymentMethodSection;
    this.viewPickUpDateSection = viewPickUpDateSection;
    this.viewPickUpSection = viewPickUpSection;
    this.viewPriceDivider = viewPriceDivider;
    this.viewPriceSection = viewPriceSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from its layout_ attributes and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, keeping the return value the LinearLayout root; when
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id first, then looks the view up; a break carries that id out of the
    // block, and the only other exit is the return at its end.
    missingId: {
      id = R.id.ivTotalPriceDownArrow;
      // findChildViewById walks each direct child of rootView and searches that child's subtree.
      // It returns null when rootView is not a ViewGroup, which makes this first lookup break with
      // ivTotalPriceDownArrow's id.
      ImageView ivTotalPriceDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalPriceDownArrow == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.viewCheckOutButton;
      AppBottomButtonView viewCheckOutButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckOutButton == null) {
        break missingId;
      }

      id = R.id.viewCustomerReceiverSection;
      // The class is inferred from this variable; a view with this id that is not a
      // CheckOutCustomerReceiverSectionView throws ClassCastException here rather than breaking.
      CheckOutCustomerReceiverSectionView viewCustomerReceiverSection = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerReceiverSection == null) {
        break missingId;
      }

      id = R.id.viewGuestSection;
      LinearLayout viewGuestSection = ViewBindings.findChildViewById(rootView, id);
      if (viewGuestSection == null) {
        break missingId;
      }

      id = R.id.viewMemberReceiverSection;
      CheckOutMemberReceiverSectionView viewMemberReceiverSection = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberReceiverSection == null) {
        break missingId;
      }

      id = R.id.viewMemberSection;
      LinearLayout viewMemberSection = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberSection == null) {
        break missingId;
      }

      id = R.id.viewPaymentMethodSection;
      CheckOutPaymentMethodSectionView viewPaymentMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethodSection == null) {
        break missingId;
      }

      id = R.id.viewPickUpDateSection;
      // If the same id appears under two children of the root, the view under the earlier child is
      // the one bound.
      CheckOutPickUpDateSectionView viewPickUpDateSection = ViewBindings.findChildViewById(rootView, id);
      if (viewPickUpDateSection == null) {
        break missingId;
      }

      id = R.id.viewPickUpSection;
      CheckOutPickUpSectionView viewPickUpSection = ViewBindings.findChildViewById(rootView, id);
      if (viewPickUpSection == null) {
        break missingId;
      }

      id = R.id.viewPriceDivider;
      View viewPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceDivider == null) {
        break missingId;
      }

      id = R.id.viewPriceSection;
      CheckOutPriceSectionView viewPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceSection == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root holding all fifteen ids throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCheckoutBinding((LinearLayout) rootView, ivTotalPriceDownArrow, layoutBottom, scrollView, tvNotice, tvTotalAmount, viewCheckOutButton, viewCustomerReceiverSection, viewGuestSection, viewMemberReceiverSection, viewMemberSection, viewPaymentMethodSection, viewPickUpDateSection, viewPickUpSection, viewPriceDivider, viewPriceSection);
    }
    // Example: if the first thirteen lookups succeed and viewPriceDivider is absent, id holds
    // R.id.viewPriceDivider. The message then reads Missing required view with ID: followed by its
    // name in the form package:id/viewPriceDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

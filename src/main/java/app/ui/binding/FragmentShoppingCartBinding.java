/*
 * Binds the shopping cart layout, a RelativeLayout root, to thirteen fields: seven views, among
 * them the checkout button, a CartDiscountCouponView, a NestedScrollView, two RecyclerViews and
 * two amount text views, and six nested bindings for sub-layouts. inflate creates the tree from
 * R.layout.fragment_shopping_cart and passes its root to bind. bind looks up children in an order
 * that differs from the field order and, for termsConditionLayout, searches one level deeper for
 * an actionButton and builds that nested binding itself. The first id not found stops everything
 * and is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.cart.CartDiscountCouponView;

public final class FragmentShoppingCartBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind stores it only after casting the root to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutCartAmountMemberBinding amountMemberLayout;

  @NonNull
  public final AppBottomButtonView buttonCheckout;

  /**
   * Declared third, but bind looks up cartHeader only after both amount text views, so when
   * several views are missing the one reported follows the lookup order, not this field order.
   */
  @NonNull
  public final CartHeaderBinding cartHeader;

  /**
   * Typed with FavouriteButtonRowBinding from the com.mivara.databinding package, a class distinct
   * from the bindings in this package.
   */
  @NonNull
  public final com.mivara.databinding.FavouriteButtonRowBinding genericItemEmpty;

  @NonNull
  public final LayoutCartHeaderBinding headerLayout;

  @NonNull
  public final CartDiscountCouponView managerDiscount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycleViewItem;

  @NonNull
  public final RecyclerView recycleViewPromotionItem;

  @NonNull
  public final CartMessageBinding removeFromCartMessage;

  /**
   * Unlike the other nested bindings, this one is built by calling the ButtonRowBinding
   * constructor directly inside bind instead of a static bind method.
   */
  @NonNull
  public final ButtonRowBinding termsConditionLayout;

  @NonNull
  public final TextView textAmountBeforeDelivery;

  @NonNull
  public final TextView textAmountBeforeDeliveryDiscount;

  /**
   * Private; the arguments must stay in this order because two RecyclerView and two TextView
   * parameters share a type and a swap would still compile.
   */
  private FragmentShoppingCartBinding(@NonNull RelativeLayout rootView, @NonNull LayoutCartAmountMemberBinding amountMemberLayout, @NonNull AppBottomButtonView buttonCheckout, @NonNull CartHeaderBinding cartHeader, @NonNull com.mivara.databinding.FavouriteButtonRowBinding genericItemEmpty, @NonNull LayoutCartHeaderBinding headerLayout, @NonNull CartDiscountCouponView managerDiscount, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recycleViewItem, @NonNull RecyclerView recycleViewPromotionItem, @NonNull CartMessageBinding removeFromCartMessage, @NonNull ButtonRowBinding termsConditionLayout, @NonNull TextView textAmountBeforeDelivery, @NonNull TextView textAmountBeforeDeliveryDiscount) {
    this.rootView = rootView;
    this.amountMemberLayout = amountMemberLayout;
    this.buttonCheckout = buttonCheckout;
    this.cartHeader = cartHeader;
    this.genericItemEmpty = genericItemEmpty;
    this.headerLayout = headerLayout;
    this.managerDiscount = managerDiscount;
    this.nestedScrollView = nestedScrollView;
    this.recycleViewItem = recycleViewItem;
    this.recycleViewPromotionItem = recycleViewPromotionItem;
    this.removeFromCartMessage = removeFromCartMessage;
    this.termsConditionLayout = termsConditionLayout;
    this.textAmountBeforeDelivery = textAmountBeforeDelivery;
    this.textAmountBeforeDeliveryDiscount = textAmountBeforeDeliveryDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; attaching is done on
    // the next lines, keeping the inflated root as the value given to bind.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that, after a break, it names the view that was not found;
    // for example, if every lookup up to recycleViewPromotionItem succeeds and
    // textAmountBeforeDelivery fails, id equals R.id.textAmountBeforeDelivery.
    missingId: {
      id = R.id.amountMemberLayout;
      View amountMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountMemberLayout == null) {
        break missingId;
      }
      // The null check covers only this container; the nested binding is built from it by
      // LayoutCartAmountMemberBinding.bind.
      LayoutCartAmountMemberBinding binding_amountMemberLayout = LayoutCartAmountMemberBinding.bind(amountMemberLayout);

      id = R.id.buttonCheckout;
      AppBottomButtonView buttonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckout == null) {
        break missingId;
      }

      id = R.id.genericItemEmpty;
      View genericItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (genericItemEmpty == null) {
        break missingId;
      }
      com.mivara.databinding.FavouriteButtonRowBinding binding_genericItemEmpty = com.mivara.databinding.FavouriteButtonRowBinding.bind(genericItemEmpty);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutCartHeaderBinding binding_headerLayout = LayoutCartHeaderBinding.bind(headerLayout);

      id = R.id.managerDiscount;
      CartDiscountCouponView managerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (managerDiscount == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycleViewItem;
      RecyclerView recycleViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewItem == null) {
        break missingId;
      }

      id = R.id.recycleViewPromotionItem;
      RecyclerView recycleViewPromotionItem = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewPromotionItem == null) {
        break missingId;
      }

      id = R.id.textAmountBeforeDelivery;
      TextView textAmountBeforeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textAmountBeforeDelivery == null) {
        break missingId;
      }

      id = R.id.textAmountBeforeDeliveryDiscount;
      TextView textAmountBeforeDeliveryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textAmountBeforeDeliveryDiscount == null) {
        break missingId;
      }

      // cartHeader and removeFromCartMessage are searched after the amount text views, so a
      // missing text view is reported before a missing cartHeader.
      id = R.id.cartHeader;
      View cartHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartHeader == null) {
        break missingId;
      }
      CartHeaderBinding binding_cartHeader = CartHeaderBinding.bind(cartHeader);

      id = R.id.removeFromCartMessage;
      View removeFromCartMessage = ViewBindings.findChildViewById(rootView, id);
      if (removeFromCartMessage == null) {
        break missingId;
      }
      CartMessageBinding binding_removeFromCartMessage = CartMessageBinding.bind(removeFromCartMessage);

      id = R.id.termsConditionLayout;
      View termsConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionLayout == null) {
        break missingId;
      }
      // This search runs inside termsConditionLayout, not from the root. id is overwritten first,
      // so a missing actionButton reports R.id.actionButton while a missing container reports
      // R.id.termsConditionLayout.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(termsConditionLayout, id);
      if (actionButton == null) {
        break missingId;
      }
      // Builds the nested binding from the container, which must be a LinearLayout or this cast
      // throws ClassCastException, and the button found just above.
      ButtonRowBinding binding_termsConditionLayout = new ButtonRowBinding((LinearLayout) termsConditionLayout, actionButton, 1);

      // Reached only after every lookup, including the inner actionButton search, has succeeded;
      // the root must be a RelativeLayout for this cast.
      return new FragmentShoppingCartBinding((RelativeLayout) rootView, binding_amountMemberLayout, buttonCheckout, binding_cartHeader, binding_genericItemEmpty, binding_headerLayout, managerDiscount, nestedScrollView, recycleViewItem, recycleViewPromotionItem, binding_removeFromCartMessage, binding_termsConditionLayout, textAmountBeforeDelivery, textAmountBeforeDeliveryDiscount);
    }
    // Reached only through a break; getResourceName converts whichever id was last assigned,
    // root-level or inner, into its package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Receives accessory choices made for one cart line and hands them to the cart view model.
 * onDigitalBlessingSelected looks up the cart item whose id equals cartItemId in the view model's
 * latest cart response. It then calls startUpdateCartAccessoryRequest with that item or null, the
 * blessing, the greeting plate data and the accessory list. onGreetingPlatesSelected only insists
 * that its list is non-null, and the fragment, read through getCartViewModel, is the only shared
 * state.
 */
package app.cart.ui;

import kotlin.jvm.internal.Intrinsics;
import app.product.ui.GreetingPlatesCallback;

import com.mivara.data.api.response.CartResponse;
import com.mivara.data.api.response.GreetingPlatesResponse;
import com.mivara.data.api.response.ProductDetailResponse;
import com.mivara.data.viewmodel.cart.ShoppingCartViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

import java.util.Iterator;
import java.util.List;

public final class CartAccessoryListener implements GreetingPlatesCallback {
    public final ShoppingCartFragment fragment;

    public CartAccessoryListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDigitalBlessingSelected(String cartItemId, ProductDetailResponse.DigitalBlessingGreetingPlates digitalBlessingGreetingPlates, GreetingPlatesResponse.Data data, List list) {
        // A null accessory list throws here, before logging or any lookup runs.
        Intrinsics.checkNotNullParameter(list, "accessories");
        ExtensionsKt.log(this, "cartItemId :" + cartItemId + ", digitalBlessing : " + digitalBlessingGreetingPlates + " , greetingPlate : " + data + " , accessories : " + list);
        ShoppingCartViewModel cartViewModel = this.fragment.getCartViewModel();
        CartResponse latestCartResponse = this.fragment.getCartViewModel().getLatestCartResponse();
        Object matchedItem = null;
        // Without a response, its data or its item list, matchedItem stays null and the update
        // request still goes out with a null item.
        if (latestCartResponse != null) {
            CartResponse.Data data2 = latestCartResponse.getData();
            if (data2 != null) {
                List<CartResponse.Data.Item> items = data2.getItems();
                if (items != null) {
                    Iterator<CartResponse.Data.Item> it = items.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        CartResponse.Data.Item item = (CartResponse.Data.Item) next;
                        // The first match wins: with item ids "a" and "b" and cartItemId "b", the
                        // loop stops on the second item. A null entry compares as a null id, so a
                        // null cartItemId matches the first null entry or null-id item.
                        if (Intrinsics.areEqual(item != null ? item.getId() : null, cartItemId)) {
                            matchedItem = next;
                            break;
                        }
                    }
                }
                matchedItem = (CartResponse.Data.Item) matchedItem;
            }
        }
        cartViewModel.startUpdateCartAccessoryRequest((CartResponse.Data.Item) matchedItem, digitalBlessingGreetingPlates, data, list);
    }

    @Override
    public final void onGreetingPlatesSelected(ProductDetailResponse.DigitalBlessingGreetingPlates digitalBlessingGreetingPlates, GreetingPlatesResponse.Data data, List list) {
        Intrinsics.checkNotNullParameter(list, "accessories");
    }
}

/*
 * Forwards an edited option list for one cart line to the cart view model.
 * onAccessoryCategorySelected finds the item in the latest cart response whose id equals
 * cartItemId and calls startUpdateCartItemDesignRequest with that item, or null, and the list;
 * onAccessoriesLoaded only rejects a null list.
 */
package app.cart.ui;

import kotlin.jvm.internal.Intrinsics;
import app.product.ui.AccessoriesCallback;

import com.mivara.data.api.response.CartResponse;
import com.mivara.data.viewmodel.cart.ShoppingCartViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

import java.util.Iterator;
import java.util.List;

public final class CartOptionsListener implements AccessoriesCallback {
    public final ShoppingCartFragment fragment;

    public CartOptionsListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAccessoriesLoaded(List list) {
        Intrinsics.checkNotNullParameter(list, "optionsList");
    }

    @Override
    public final void onAccessoryCategorySelected(List list, String cartItemId) {
        // A null option list throws before the log line runs.
        Intrinsics.checkNotNullParameter(list, "optionsList");
        ExtensionsKt.log(this, "onEditComplete optionsList : " + list);
        ShoppingCartViewModel cartViewModel = this.fragment.getCartViewModel();
        CartResponse latestCartResponse = this.fragment.getCartViewModel().getLatestCartResponse();
        Object matchedItem = null;
        // Any missing level of the response leaves matchedItem null, which is passed on unchanged.
        if (latestCartResponse != null) {
            CartResponse.Data data = latestCartResponse.getData();
            if (data != null) {
                List<CartResponse.Data.Item> items = data.getItems();
                if (items != null) {
                    Iterator<CartResponse.Data.Item> it = items.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        CartResponse.Data.Item item = (CartResponse.Data.Item) next;
                        // The first item whose id equals cartItemId wins, so a later duplicate id
                        // is never reached. A null cartItemId matches a null entry or an item with
                        // a null id.
                        if (Intrinsics.areEqual(item != null ? item.getId() : null, cartItemId)) {
                            matchedItem = next;
                            break;
                        }
                    }
                }
                matchedItem = (CartResponse.Data.Item) matchedItem;
            }
        }
        cartViewModel.startUpdateCartItemDesignRequest((CartResponse.Data.Item) matchedItem, list);
    }
}

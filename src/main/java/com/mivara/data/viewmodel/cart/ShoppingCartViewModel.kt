/*
 * Runs the shopping cart screen's server calls, each through its own APIWrapper created on
 * viewModelScope with error dialogs enabled. Each start method hands an APIManager call to its
 * wrapper's startRequest. The two query helpers read showCartResponse.response, so they reflect
 * only the last show-cart result, after startShowCartRequest. The two update builders rebuild a
 * full CartItemRequest from an existing cart item, and both report through updateCartItemResponse.
 * latestCartResponse is set only by callers, never by a request here.
 */
package com.mivara.data.viewmodel.cart

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.model.ValbeFenOptionModel
import com.mivara.data.api.request.CartItemRequest
import com.mivara.data.api.request.CreateDiscountRequest
import com.mivara.data.api.response.AvailableCouponsResponse
import com.mivara.data.api.response.CartResponse
import com.mivara.data.api.response.CheckOutAbleResponse
import com.mivara.data.api.response.GreetingPlatesResponse
import com.mivara.data.api.response.ProductDetailResponse

/**
 * Every wrapper is built in init from viewModelScope, so requests are tied to this view model's
 * lifetime.
 */
class ShoppingCartViewModel: BaseViewModel() {
    var showCartResponse: APIWrapper<CartResponse>
    var updateCartItemResponse: APIWrapper<CartResponse>
    var deleteCartItemResponse: APIWrapper<CartResponse>
    var createDiscountResponse: APIWrapper<CartResponse>
    var deleteDiscountResponse: APIWrapper<CartResponse>
    var availableCoupons: APIWrapper<AvailableCouponsResponse>
    var checkOutAbleResponse: APIWrapper<CheckOutAbleResponse>
    /**
     * Changes only through updateLatestCartResponse, so it holds whatever a caller last passed,
     * not the latest show-cart result.
     */
    var latestCartResponse: CartResponse? = null
        private set

    init {
        showCartResponse = APIWrapper(apiTag = APITag.ShowCart, viewModelScope, false, showErrorDialog = true)
        updateCartItemResponse = APIWrapper(apiTag = APITag.UpdateCardItem, viewModelScope, false, showErrorDialog = true)
        deleteCartItemResponse = APIWrapper(apiTag = APITag.DeleteCartItem, viewModelScope, false, showErrorDialog = true)
        createDiscountResponse = APIWrapper(apiTag = APITag.CreateDiscount, viewModelScope, false, showErrorDialog = true)
        deleteDiscountResponse = APIWrapper(apiTag = APITag.DeleteDiscount, viewModelScope, false, showErrorDialog = true)
        availableCoupons = APIWrapper(apiTag = APITag.AvailableCoupons, viewModelScope, false, showErrorDialog = true)
        // This is the only wrapper created with isSingleLiveEvent = true.
        checkOutAbleResponse = APIWrapper(apiTag = APITag.CheckOutAble, viewModelScope, false, isSingleLiveEvent = true, showErrorDialog = true)
    }

    /**
     * Never actually returns null, because of the ?: false fallback. Returns false when no cart is
     * loaded or items is null, and null items count as available. For example, items [null,
     * available, unavailable] gives true.
     */
    fun containUnavailableProduct(): Boolean? = showCartResponse.response?.data?.items?.any{
        it?.isUnavailable == true
    } ?: false

    /**
     * If items is non-null but none is unavailable, first throws NoSuchElementException, so check
     * containUnavailableProduct first. Returns "" when items is null or the matching item's
     * message is null.
     */
    fun getUnavailableMessage(): String {
        return showCartResponse.response?.data?.items?.first { it?.isUnavailable == true }?.isUnavailableMessage ?: ""
    }

    fun updateLatestCartResponse(response: CartResponse?) {
        latestCartResponse = response
    }

    /**
     * Both arguments are optional, so a call with neither one sends a request carrying two nulls.
     */
    fun startCreateDiscountRequest(couponId: String? = null, sharedPromoCode: String? = null) {
        createDiscountResponse.startRequest {
            APIManager.createDiscount(CreateDiscountRequest(couponId, sharedPromoCode))
        }
    }

    /**
     * A null itemId is passed to APIManager as is, with no check here.
     */
    fun startDeleteCartItemRequest(itemId: String?) {
        deleteCartItemResponse.startRequest {
            APIManager.deleteCartItem(itemId)
        }
    }

    fun startDeleteDiscountRequest(discountId: String?) {
        deleteDiscountResponse.startRequest {
            APIManager.deleteDiscount(discountId)
        }
    }

    fun startGetAvailableCoupons() {
        availableCoupons.startRequest {
            APIManager.getAvailableCoupons()
        }
    }

    fun startGetCheckOutAble() {
        checkOutAbleResponse.startRequest {
            APIManager.getCheckOutAble()
        }
    }

    /**
     * Its result feeds containUnavailableProduct and getUnavailableMessage.
     */
    fun startShowCartRequest() {
        showCartResponse.startRequest {
            APIManager.showCart()
        }
    }

    /**
     * Changes only the add-ons. The item's own options, quantity and variant are copied unchanged,
     * while accessories and the digital blessing come straight from the caller. A null item sends
     * a null id and null options.
     */
    fun startUpdateCartAccessoryRequest(
        item: CartResponse.Data.Item?,
        digitalBlessing: ProductDetailResponse.DigitalBlessingGreetingPlates?,
        greetingPlate: GreetingPlatesResponse.Data?,
        accessories: List<CartItemRequest.Accessory>
    ) {
        // A null option element still yields an Option, with value "" and a null id.
        val options = item?.options?.map {
            CartItemRequest.Option(
                value = it?.value ?: "",
                id = it?.id
            )
        }
        // Always built, even when greetingPlate is null, so the request then carries a plate with
        // all-null fields. Only the first plate option is sent; an empty options list sends null
        // fields.
        val newGreetingPlate = CartItemRequest.GreetingPlate(
            id = greetingPlate?.id,
            options = arrayListOf(
                CartItemRequest.GreetingPlate.Option(
                    id = greetingPlate?.options?.firstOrNull()?.id,
                    value = greetingPlate?.options?.firstOrNull()?.value
                )
            ),
            type = greetingPlate?.type,
        )

        // quantity and variantId are taken from the item unchanged, so this request leaves them as
        // they were.
        updateCartItemResponse.startRequest {
            APIManager.updateCartItem(
                item?.id,
                CartItemRequest(
                    accessories = accessories,
                    digitalBlessingGreetingPlate = digitalBlessing,
                    greetingPlate = newGreetingPlate,
                    options = options,
                    quantity = item?.quantity,
                    variantId = item?.variantId
                )
            )
        }
    }

    /**
     * Replaces the item's options with designOptions and carries over its plate, digital blessing
     * and accessories. An empty designOptions sends an empty options list rather than null.
     */
    fun startUpdateCartItemDesignRequest(
        item: CartResponse.Data.Item?,
        designOptions: List<ValbeFenOptionModel>
    ) {
        val options = designOptions.map {
            CartItemRequest.Option(
                value = it.value ?: "",
                id = it.id
            )
        }
        // As in the accessory update, only the first plate option is sent.
        val greetingPlate = CartItemRequest.GreetingPlate(
            id = item?.greetingPlate?.id,
            options = arrayListOf(
                CartItemRequest.GreetingPlate.Option(
                    id = item?.greetingPlate?.options?.firstOrNull()?.id,
                    value = item?.greetingPlate?.options?.firstOrNull()?.value
                )
            ),
            type = item?.greetingPlate?.type
        )
        // priceValue and thumbnail are always sent as null. Only id, title, amount and type are
        // carried over.
        val digitalBlessing = ProductDetailResponse.DigitalBlessingGreetingPlates(
            id = item?.digitalBlessingGreetingPlate?.id,
            priceValue = null,
            thumbnail = null,
            title = item?.digitalBlessingGreetingPlate?.title,
            amount = item?.digitalBlessingGreetingPlate?.amount,
            type = item?.digitalBlessingGreetingPlate?.type
        )
        // An item without accessories sends null, not an empty list, unlike options here, which is
        // always a list.
        val accessories = item?.accessories?.map {
            CartItemRequest.Accessory(
                quantity = it?.quantity,
                variantId = it?.variantId
            )
        }

        // Shares updateCartItemResponse with the accessory update, so an observer of that wrapper
        // cannot tell which of the two methods started the request.
        updateCartItemResponse.startRequest {
            APIManager.updateCartItem(
                item?.id,
                CartItemRequest(
                    accessories = accessories,
                    digitalBlessingGreetingPlate = digitalBlessing,
                    greetingPlate = greetingPlate,
                    options = options,
                    quantity = item?.quantity,
                    variantId = item?.variantId
                )
            )
        }
    }
}

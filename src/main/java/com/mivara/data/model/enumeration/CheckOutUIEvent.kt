/*
 * Checkout events that forward an optional CartResponse to the base cartResponse; being plain
 * classes, they compare by identity.
 */
package com.mivara.data.model.enumeration

import com.mivara.data.api.response.CartResponse

sealed class CheckOutUIEvent(val cartResponse: CartResponse? = null) {
    class FromShowCartEvent(response: CartResponse? = null) : CheckOutUIEvent(response)
    class FromUpdateCartPickUpEvent(response: CartResponse? = null) : CheckOutUIEvent(response)
}

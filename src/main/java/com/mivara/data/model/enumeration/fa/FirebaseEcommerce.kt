/*
 * Converts the log-event data carried by cart, create-order and view-order responses into Firebase
 * Analytics e-commerce events. Each of the three functions takes the nullable event holder from
 * its response and picks out one nested event and its parameter object. It copies the order-level
 * fields into a Bundle and turns every item into its own Bundle under ITEMS. It then adds the
 * signed-in member id as a custom memberID key and logs the event. Nothing is kept between calls.
 * Each call reads AppPreferences.memberData when it runs, so an event logged before member data is
 * set carries no memberID.
 */
package com.mivara.data.model.enumeration.fa

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.mivara.data.api.response.CartResponse
import com.mivara.data.api.response.CreateOrderResponse
import com.mivara.data.api.response.ViewOrderResponse
import com.mivara.helper.AppPreferences

import analytics.AnalyticsHolder

object FirebaseEcommerce {
    /**
     * Logs ADD_TO_CART only when both logEvent.ADD_TO_CART and its parameter are non-null; if
     * either is missing, the call returns without logging anything. A null items list still
     * produces an event, with an empty ITEMS array.
     */
    fun logAddToCart(logEvent: CartResponse.LogEvent?) {
        logEvent?.ADD_TO_CART?.let { ats ->
            ats.parameter?.let { param ->
                (param.items ?: emptyList()).let { item ->
                    AnalyticsHolder.getAnalytics().logEvent(FirebaseAnalytics.Event.ADD_TO_CART, Bundle().apply {
                        // CURRENCY is written even when it is null, but VALUE is added only when
                        // present, so a missing value leaves no VALUE key rather than a zero.
                        putString(FirebaseAnalytics.Param.CURRENCY, param.currency)
                        param.value?.let { value -> putDouble(FirebaseAnalytics.Param.VALUE, value.toDouble()) }
                        // Each item becomes one nested Bundle, in list order. For example, two
                        // items where the second has price null and quantity 3 give two Bundles,
                        // and the second has no PRICE key and QUANTITY 3L.
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, item.map { it ->
                            Bundle().apply {
                                putString(FirebaseAnalytics.Param.ITEM_ID, it.item_id)
                                putString(FirebaseAnalytics.Param.ITEM_NAME, it.item_name)
                                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.item_category)
                                putString(FirebaseAnalytics.Param.ITEM_VARIANT, it.item_variant)
                                putString(FirebaseAnalytics.Param.ITEM_BRAND, it.item_brand)
                                it.price?.let { price -> putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble()) }
                                it.quantity?.let { quantity -> putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong()) }
                            }
                        }.toTypedArray())
                        // memberID is a custom key, added only when memberData and its memberId
                        // are both non-null.
                        AppPreferences.memberData?.memberId?.let { memberId -> putString("memberID", memberId) }
                    })
                }
            }
        }

    }

    /**
     * Follows the same steps as logAddToCart for BEGIN_CHECKOUT, and adds COUPON only when the
     * parameter carries one.
     */
    fun logBeginCheckOut(logEvent: CreateOrderResponse.LogEvent?) {
        logEvent?.BEGIN_CHECKOUT?.let { bcos ->
            bcos.parameter?.let { param ->
                (param.items ?: emptyList()).let { item ->
                    AnalyticsHolder.getAnalytics().logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, Bundle().apply {
                        putString(FirebaseAnalytics.Param.CURRENCY, param.currency)
                        param.value?.let { value -> putDouble(FirebaseAnalytics.Param.VALUE, value.toDouble()) }
                        param.coupon?.let { coupon -> putString(FirebaseAnalytics.Param.COUPON, coupon) }
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, item.map { it ->
                            Bundle().apply {
                                putString(FirebaseAnalytics.Param.ITEM_ID, it.item_id)
                                putString(FirebaseAnalytics.Param.ITEM_NAME, it.item_name)
                                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.item_category)
                                putString(FirebaseAnalytics.Param.ITEM_VARIANT, it.item_variant)
                                putString(FirebaseAnalytics.Param.ITEM_BRAND, it.item_brand)
                                it.price?.let { price -> putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble()) }
                                it.quantity?.let { quantity -> putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong()) }
                            }
                        }.toTypedArray())
                        AppPreferences.memberData?.memberId?.let { memberId -> putString("memberID", memberId) }
                    })
                }
            }
        }
    }

    /**
     * Follows the same steps for PURCHASE. TRANSACTION_ID, AFFILIATION and CURRENCY are always
     * written, even when null, while TAX, SHIPPING and COUPON are added only when non-null.
     */
    fun logPurchase(logEvent: ViewOrderResponse.LogEvent?) {
        logEvent?.PURCHASE?.let { purs ->
            purs.parameter?.let { param ->
                (param.items ?: emptyList()).let { item ->
                    AnalyticsHolder.getAnalytics().logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
                        putString(FirebaseAnalytics.Param.TRANSACTION_ID, param.transaction_id)
                        putString(FirebaseAnalytics.Param.AFFILIATION, param.affiliation)
                        putString(FirebaseAnalytics.Param.CURRENCY, param.currency)
                        param.value?.let { value -> putDouble(FirebaseAnalytics.Param.VALUE, value.toDouble()) }
                        param.tax?.let { tax -> putDouble(FirebaseAnalytics.Param.TAX, tax.toDouble()) }
                        param.shipping?.let { shipping -> putDouble(FirebaseAnalytics.Param.SHIPPING, shipping.toDouble()) }
                        param.coupon?.let { coupon -> putString(FirebaseAnalytics.Param.COUPON, coupon) }
                        // Items are mapped with the same field set as in the other two functions,
                        // so a change to the item fields applies to all three copies.
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, item.map { it ->
                            Bundle().apply {
                                putString(FirebaseAnalytics.Param.ITEM_ID, it.item_id)
                                putString(FirebaseAnalytics.Param.ITEM_NAME, it.item_name)
                                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.item_category)
                                putString(FirebaseAnalytics.Param.ITEM_VARIANT, it.item_variant)
                                putString(FirebaseAnalytics.Param.ITEM_BRAND, it.item_brand)
                                it.price?.let { price -> putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble()) }
                                it.quantity?.let { quantity -> putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong()) }
                            }
                        }.toTypedArray())
                        AppPreferences.memberData?.memberId?.let { memberId -> putString("memberID", memberId) }
                    })
                }
            }
        }
    }
}

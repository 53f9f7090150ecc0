/*
 * Models the reply to creating an order: the inherited data slot holds a Data carrying the new
 * order id, and an optional logEvents block nests a begin-checkout record with coupon, currency,
 * total value and per-item details.
 */
package com.mivara.data.api.response

data class CreateOrderResponse(
    override val data: Data,
    val logEvents: LogEvent?,
) : BaseResponse() {

    data class Data(
        val id: String?,
    )

    data class LogEvent(
        val BEGIN_CHECKOUT: BEGINCHECKOUT
    ) {
        data class BEGINCHECKOUT(
            val parameter: Parameter?,
        ) {
            data class Parameter(
                val coupon: String?,
                val currency: String?,
                val items: List<Item>?,
                val value: Double?,
            ) {
                data class Item(
                    val item_brand: String?,
                    val item_category: String?,
                    val item_id: String?,
                    val item_name: String?,
                    val item_variant: String?,
                    val price: Double?,
                    val quantity: Int?,
                )
            }
        }
    }
}

/*
 * Holds the result of viewing an order: order details under data, plus an optional purchase event
 * payload in logEvents. Every nested field is nullable, so a reader must handle null at each level
 * before using a value.
 */
package com.mivara.data.api.response

data class ViewOrderResponse(
    override val data: Data,
    val logEvents: LogEvent?
) : BaseResponse() {

    data class Data(
        val id: String?,
        val status: String?,
        val statusReason: String?,
        val showViewMyVouchersButton: Boolean?,
        val showBlessingInformationCard: Boolean?,
        val blessingCustomerUploadUrl: String?,
        val blessingCustomerUploadUrlQrcodeImage: String?
    )

    data class LogEvent(
        val PURCHASE: PURCHASEModel?
    ) {
        data class PURCHASEModel(
            val parameter: Parameter?
        ) {
            /**
             * Shipping, tax, value and each item's price are doubles; quantity is an integer.
             */
            data class Parameter(
                val affiliation: String?,
                val coupon: String?,
                val currency: String?,
                val items: List<Item>?,
                val shipping: Double?,
                val tax: Double?,
                val transaction_id: String?,
                val value: Double?
            ) {
                data class Item(
                    val item_brand: String?,
                    val item_category: String?,
                    val item_id: String?,
                    val item_name: String?,
                    val item_variant: String?,
                    val price: Double?,
                    val quantity: Int?
                )
            }
        }
    }
}

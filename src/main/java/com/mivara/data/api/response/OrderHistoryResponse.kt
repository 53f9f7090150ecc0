/*
 * Order history reply whose BaseResponse data is a list of orders; being data classes, outer and
 * inner compare by value.
 */
package com.mivara.data.api.response

data class OrderHistoryResponse(
    override val data: List<Data>
) : BaseResponse() {

    data class Data(
        val amount: String?,
        val id: String?,
        val itemTitles: List<String?>?,
        val pickupDate: String?,
        val pickupMethodValue: String?,
        val pickupStatus: String?,
        val pickupStatusValue: String?,
        val pickupStoreAddress: String?,
        val pickupDeliveryAddress: String?,
        val pickupTimeslot: String?,
        val receiptUrl: String?,
        val tabValue: String?
    )
}

package com.mivara.data.api.response

/**
 * The customer records of the signed-in member; callers keep only the first one.
 */
data class GetCustomerResponse(
    override val data: List<Data>?
) : BaseResponse() {
    data class Data(
        val custName: String?,
        val custNo: String,
        val kmbStatus: String?,
        val noOfVoucher: String?,
        val expiryDate: String?,
        val customerEmail: String?,
        val customerPhone: String?,
        val qrCode: String?
    )
}

/*
 * Response model listing coupons, where each entry can carry a nullable unavailable flag with a
 * message explaining it.
 */
package com.mivara.data.api.response

class AvailableCouponsResponse(override val data: List<Data>) : BaseResponse() {

    data class Data(
        val id: String?,
        val isUnavailable: Boolean?,
        val isUnavailableMessage: String?,
        val title: String?
    )
}

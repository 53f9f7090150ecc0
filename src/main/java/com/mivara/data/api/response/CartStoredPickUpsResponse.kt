/*
 * Lists the pick-up entries stored for the cart, each with a pickup method, a title and two
 * availability flags, all nullable.
 */
package com.mivara.data.api.response

data class CartStoredPickUpsResponse(
    override val data: List<Data>
) : BaseResponse() {

    data class Data(
        val id: String?,
        val isNotAvailabe: Boolean?,
        val isNotAvailabeMessage: Boolean?,
        val pickupMethod: String?,
        val title: String?
    )
}

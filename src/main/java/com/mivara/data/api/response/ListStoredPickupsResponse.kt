/*
 * Wraps a non-null list of stored pickups, each with id, pickup method and title.
 */
package com.mivara.data.api.response

data class ListStoredPickupsResponse(
    override val data: List<Data>
) : BaseResponse() {
    data class Data(
        val id: String,
        val pickupMethod: String,
        val title: String
    )
}

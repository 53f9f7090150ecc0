/*
 * Holds a cart's pickup or delivery choice. Every top-level property is a nullable var that
 * defaults to null, so the request can start empty and be filled in step by step.
 */
package com.mivara.data.api.request

data class CartPickUpRequest(
    var byStoredPickup: Boolean? = null,
    var date: String? = null,
    var store: Store? = null,
    var delivery: Delivery? = null,
    var pickupMethod: String? = null,
    var timeslot: String? = null,
    var storedPickup: StoredPickUp? = null
) {
    data class Store(
        val id: String?,
    )
    data class Delivery(
        val detail: Detail?,
        val address : String?
    ) {
        data class Detail(
            val block: String?,
            val flat: String?,
            val floor: String?
        )
    }
    data class StoredPickUp(
        val id : String?
    )
}

/*
 * Gson target for checkout error responses keyed by dotted field paths such as contact.email; each
 * holds a nullable list of strings, null when absent.
 */
package com.mivara.data.api.error

import com.google.gson.annotations.SerializedName

/**
 * The delivery keys match CartPickUpErrorModel's keys with a pickup. prefix added.
 */
data class CheckOutErrorModel(
    @SerializedName("contact.email")
    val contactEmail: List<String>?,
    @SerializedName("contact.name")
    val contactName: List<String>?,
    @SerializedName("contact.phone")
    val contactPhone: List<String>?,
    @SerializedName("pickup.date")
    val pickupDate: List<String>?,
    @SerializedName("pickup.pickupMethod")
    val pickupPickupMethod: List<String>?,
    @SerializedName("receiver.name")
    val receiverName: List<String>?,
    @SerializedName("receiver.phone")
    val receiverPhone: List<String>?,
    @SerializedName("pickup.delivery.address")
    val deliveryAddress: List<String>?,
    @SerializedName("pickup.delivery.detail.block")
    val deliveryDetailBlock: List<String>?,
    @SerializedName("pickup.delivery.detail.flat")
    val deliveryDetailFlat: List<String>?,
    @SerializedName("pickup.delivery.detail.floor")
    val deliveryDetailFloor: List<String>?,
)

/*
 * Gson target for pickup delivery error responses; each dotted JSON key maps to a nullable list of
 * strings, left null when the key is absent.
 */
package com.mivara.data.api.error

import com.google.gson.annotations.SerializedName

data class CartPickUpErrorModel(
    @SerializedName("delivery.address")
    val deliveryAddress: List<String>?,
    @SerializedName("delivery.detail.block")
    val deliveryDetailBlock: List<String>?,
    @SerializedName("delivery.detail.flat")
    val deliveryDetailFlat: List<String>?,
    @SerializedName("delivery.detail.floor")
    val deliveryDetailFloor: List<String>?
)

/*
 * Holds an accessory's display fields and prices, plus a selectedQuantity that starts at zero and,
 * being a data-class property, counts toward equality.
 */
package com.mivara.data.api.model

data class AccessoryModel(
    val alias: String?,
    val id: String?,
    val prices: Prices?,
    val thumbnail: String?,
    val title: String?,
    var selectedQuantity: Int = 0
) {
    data class Orderable(
        val price: String?,
        val title: String?
    )

    data class Prices(
        val orderable: Orderable?,
        val orderableValue: Int?
    )
}

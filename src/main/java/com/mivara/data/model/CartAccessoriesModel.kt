/*
 * Mutable cart row that pairs an accessory title with its total price.
 */
package com.mivara.data.model

data class CartAccessoriesModel(var title: String? = null, var totalPrice: Float? = null)

/*
 * Cart line for one customization; showPrice defaults to false, which hides the price.
 */
package com.mivara.data.model

class CartCustomizationModel(val title: String, val price: Float, val showPrice: Boolean = false)

/*
 * Describes one cart line as a variant and quantity, with nested accessories, options and greeting
 * plates, all nullable; the digital plate reuses the product-detail response type.
 */
package com.mivara.data.api.request

import com.mivara.data.api.response.ProductDetailResponse

data class CartItemRequest(
    val accessories: List<Accessory>?,
    val digitalBlessingGreetingPlate: ProductDetailResponse.DigitalBlessingGreetingPlates?,
    val greetingPlate: GreetingPlate?,
    val options: List<Option>?,
    val quantity: Int?,
    val variantId: String?,
) {
    /**
     * Quantity is var, so it can be changed after the object is built.
     */
    data class Accessory(
        var quantity: Int?,
        val variantId: String?,
    )

    data class GreetingPlate(
        val id: String?,
        val options: List<Option>?,
        val type: String?,
    ) {
        data class Option(
            val id: String?,
            val value: String?,
        )
    }

    /**
     * Value comes before id here, the reverse of GreetingPlate.Option, so positional arguments
     * must follow each class's own order.
     */
    data class Option(
        val value: String?,
        val id: String?,
    )
}

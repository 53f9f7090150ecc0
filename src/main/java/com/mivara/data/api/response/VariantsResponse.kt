/*
 * Models a product variant response: the base response's data is overridden with a non-null Data
 * tree covering size attributes, order limits, options, two price entries and media slides. Every
 * field inside that tree is nullable, so readers must handle each value being absent.
 */
package com.mivara.data.api.response

import com.mivara.data.api.model.ValbeFenOptionModel

class VariantsResponse(
    override val data: Data
) : BaseResponse() {
    data class Data(
        val attributes: Attributes?,
        val content: String?,
        val description: String?,
        val id: String?,
        val isOrderable: Boolean?,
        val maximumOrderableQuantity: Int?,
        val minimumOrderableQuantity: Int?,
        val options: List<ValbeFenOptionModel>?,
        val pickupableDateText: String?,
        val prices: Prices?,
        val prototype: String?,
        val slides: List<Slide>?,
        val title: String?,
        val unit: String?
    ) {
        data class Attributes(
            val height: String?,
            val weight: String?,
            val width: String?
        )

        /**
         * Prices keep their amounts as strings, not numbers, and the crossoutable and orderable
         * entries share the same two fields.
         */
        data class Prices(
            val crossoutable: Crossoutable?,
            val orderable: Orderable?
        ) {
            data class Crossoutable(
                val price: String?,
                val title: String?
            )

            data class Orderable(
                val price: String?,
                val title: String?
            )
        }

        /**
         * Each slide holds its image, type and youtube values as separate nullable strings.
         */
        data class Slide(
            val image: String?,
            val type: String?,
            val youtube: String?
        )
    }
}

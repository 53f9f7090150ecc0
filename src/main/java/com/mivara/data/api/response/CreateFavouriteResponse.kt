/*
 * Models the reply to creating a favourite as a tree of nullable data classes. The product record
 * in Data holds recommended products and variants, and each variant carries prices, dimensions,
 * options, media slides and tags.
 */
package com.mivara.data.api.response

import com.mivara.data.api.model.ValbeFenOptionModel
import com.mivara.data.api.model.ProductModel

/**
 * Overrides the data property declared by BaseResponse with this file's Data type.
 */
data class CreateFavouriteResponse(
    override val data: CreateFavouriteResponse.Data
) : BaseResponse()
{
    data class Data(
        val alias: String?,
        val categories: List<String>?,
        val id : String?,
        val isFavourite: Boolean?,
        val labels: Labels?,
        val recommendedProducts: List<ProductModel.ProductListModel>?,
        val thumbnail: String?,
        val title: String?,
        val variants: List<Variant>?
    )

    /**
     * Typed Any?, so callers must check its runtime type before using it.
     */
    data class Labels(
        val first: Any?
    )

    /**
     * Both prices are kept as String, so arithmetic needs parsing first.
     */
    data class Prices(
        val crossoutable: Crossoutable?,
        val orderable: Orderable?
    )

    data class Tag(
        val alias: String?,
        val title: String?
    )

    /**
     * Quantity limits are nullable, and nothing here checks that the minimum is at most the
     * maximum.
     */
    data class Variant(
        val attributes: Attributes?,
        val content: String?,
        val description: String?,
        val id: String?,
        val maximumOrderableQuantity: Int?,
        val minimumOrderableQuantity: Int?,
        val options: List<ValbeFenOptionModel>?,
        val pickupableDateText: String?,
        val prices: Prices?,
        val prototype: String?,
        val slides: List<Slide>?,
        val tags: List<Tag>?,
        val title: String?
    )

    data class Attributes(
        val height: String?,
        val weight: String?,
        val width: String?
    )

    data class Crossoutable(
        val price: String?,
        val title: String?
    )

    data class Orderable(
        val price: String?,
        val title: String?
    )

    /**
     * A slide has separate image and youtube fields beside type, and nothing here requires either
     * one to be set.
     */
    data class Slide(
        val image: String?,
        val type: String?,
        val youtube: String?
    )
}

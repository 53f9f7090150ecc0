/*
 * Holds a product's data (variants, prices, tags, slides and recommended products) as the data
 * payload of a BaseResponse subclass; every field is nullable, so readers must handle absent
 * values.
 */
package com.mivara.data.api.response

import com.mivara.data.api.model.ValbeFenOptionModel
import com.mivara.data.api.model.ProductModel

/**
 * Supplies BaseResponse's data member with the nested Data type.
 */
data class DeleteFavouriteResponse(
	override val data: Data,
) : BaseResponse()
{
	data class Data(
		val alias: String?,
		val categories: List<String?>?,
		val id: String?,
		val isFavourite: Boolean?,
		val labels: Labels?,
		val recommendedProducts: List<ProductModel.ProductListModel?>?,
		val thumbnail: String?,
		val title: String?,
		val variants: List<Variant?>?,
		)

	/**
	 * Quantity limits and prices are held per variant, so each variant can differ.
	 */
	data class Variant(
		val attributes: Attributes?,
		val content: String?,
		val description: String?,
		val id: String?,
		val maximumOrderableQuantity: Int?,
		val minimumOrderableQuantity: Int?,
		val options: List<ValbeFenOptionModel?>?,
		val pickupableDateText: String?,
		val prices: Prices?,
		val prototype: String?,
		val slides: List<Slide?>?,
		val tags: List<Tag?>?,
		val title: String?
	)

	data class Attributes(
		val height: String?,
		val weight: String?,
		val width: String?
	)

	/**
	 * Both prices are strings, so arithmetic or comparison needs parsing first.
	 */
	data class Prices(
		val crossoutable: Crossoutable?,
		val orderable: Orderable?
	)

	data class Slide(
		val image: String?,
		val type: String?,
		val youtube: String?
	)

	data class Tag(
		val alias: String?,
		val title: String?
	)

	/**
	 * first is typed Any?, so callers must check its runtime type before use.
	 */
	data class Labels(
		val first: Any?
	)

	data class Orderable(
		val price: String?,
		val title: String?
	)

	data class Crossoutable(
		val price: String?,
		val title: String?
	)
}

/*
 * Describes the payload of a product detail response as a tree of nested data classes, with Data
 * as the root. Data holds product-level fields and a list of Variant entries. Each Variant carries
 * its own prices, slides, options and analytics log event. Every property in the tree is nullable,
 * so callers must handle any field being absent. The classes only hold values and have no logic
 * beyond what data classes generate.
 */
package com.mivara.data.api.response

import com.mivara.data.api.model.ValbeFenOptionModel
import com.mivara.data.api.model.ProductModel
import com.mivara.data.model.ContentItemModel

/**
 * Supplies its nested Data type as the overridden data property of BaseResponse.
 */
class ProductDetailResponse(override val data: Data) : BaseResponse() {

    data class Data(
        val alias: String?,
        val categoryAliases: List<String>?,
        val categoryWithAncestorsAliases: List<String>?,
        val contentItems: List<ContentItemModel>?,
        val id: String?,
        val isFavourite: Boolean?,
        val isVariantSelectionVisible: Boolean?,
        val labels: Labels?,
        val published_at: String?,
        val recommendedProducts: List<ProductModel.ProductListModel>?,
        val seo: Seo?,
        val shareUrl: String?,
        val tags: List<Tag>?,
        val thumbnail: String?,
        val title: String?,
        val variantColumns: Int?,
        val variants: List<Variant>?,
        val serviceInformation: String?,
        val tnc: String?,
        val instruction: String?,
        val hasDigitalBlessingGreetingPlates: Boolean?,
        val digitalBlessingGreetingPlates: List<DigitalBlessingGreetingPlates>?
    )

    data class Labels(
        val first: First?
    )

    /**
     * Plates appear as a product-level list here and as flags on Data and Variant, and nothing in
     * these classes keeps a flag and its list in agreement.
     */
    data class DigitalBlessingGreetingPlates(
        val id: String?,
        val priceValue: Int?,
        val thumbnail: String?,
        val title: String?,
        val amount: String?,
        val type: String?
    )

    data class Seo(
            val metaDescription: String?,
            val ogDescription: String?,
            val ogImage: String?,
            val ogTitle: String?,
            val siteTitle: String?
    )

    /**
     * Minimum and maximum orderable quantity are separate nullable Ints with no range check here,
     * so a missing bound comes through as null rather than a default.
     */
    data class Variant(
        val attributes: Attributes?,
        val content: String?,
        val description: String?,
        val description_for_attributes: String?,
        val hasAccessoryCategories: Boolean?,
        val hasGreetingPlates: Boolean?,
        val hasDigitalBlessingGreetingPlates: Boolean?,
        val hasOptions: Boolean?,
        val id: String?,
        val maximumOrderableQuantity: Int?,
        val minimumOrderableQuantity: Int?,
        val options: List<ValbeFenOptionModel>?,
        val orderableStatus: String?,
        val pickupableDateText: String?,
        val hasPickupableDateText: Boolean?,
        val prices: Prices?,
        val prototype: String?,
        val quantityEditable: Boolean?,
        val slides: List<Slide>?,
        val title: String?,
        val unit: String?,
        val logEvents: LogEvents?
    )

    data class Tag(
            val alias: String?,
            val title: String?
    )

    data class First(
            val backgroundColor: String?,
            val fontColor: String?,
            val title: String?
    )

    data class Attributes(
        val height: String?,
        val weight: String?,
        val width: String?
    )

    /**
     * Both prices are Strings, unlike the Double price in ItemDetails, so any arithmetic on them
     * needs parsing first.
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

    data class LogEvents(
        val VIEW_ITEM: ViewItem?
    )

    data class Crossoutable(
        val price: String?,
        val title: String?
    )

    data class Orderable(
        val price: String?,
        val title: String?
    )

    data class ViewItem(
        val parameter: ViewItemParameter?
    )

    /**
     * Holds the parameters of a view-item event, where items is a single ItemDetails rather than a
     * list.
     */
    data class ViewItemParameter(
        val currency: String?,
        val value: Double?,
        val coupon: String?,
        val items: ItemDetails?
    )

    data class ItemDetails(
        val item_id: String?,
        val item_name: String?,
        val item_category: String?,
        val item_variant: String?,
        val item_brand: String?,
        val price: Double?,
        val quantity: Int?
    )

    /**
     * Slide.type is a plain String, so this sealed class is not tied to it by type, and these two
     * value strings are the only slide kinds it names.
     */
    sealed class SlideType(val value: String) {
        object Image : SlideType("image")
        object Youtube : SlideType("youtube")
    }
}

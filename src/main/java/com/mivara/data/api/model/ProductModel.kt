/*
 * Gson-mapped product-list response that pairs the list of products with display settings for the
 * first grid image of the recommended products. Each product nests optional category and attribute
 * aliases, a label, a price pair, media slides and numeric sort keys, all held in plain value
 * classes.
 */
package com.mivara.data.api.model

import com.google.gson.annotations.SerializedName
import com.mivara.data.api.response.BaseResponse

/**
 * The data list overrides a member of BaseResponse, and the double-underscore JSON keys are mapped
 * onto camelCase properties.
 */
data class ProductModel(
    override val data: List<ProductListModel>,
    @SerializedName("recommendedProducts__FirstGridImage")
    val recommendedProductsFirstGridImage: String?,
    @SerializedName("recommendedProducts__FirstGridImageUrl")
    val recommendedProductsFirstGridImageUrl: String?,
    @SerializedName("recommendedProducts__FirstGridOpenInApp")
    val recommendedProductsFirstGridOpenInApp: Boolean,
    @SerializedName("recommendedProducts__FirstGridOpenInNewWindow")
    val recommendedProductsFirstGridOpenInNewWindow: Boolean
) :
    BaseResponse() {
    /**
     * isFavourite is the only var, so a caller can set it after parsing; published_at and sorting
     * are declared non-null.
     */
    data class ProductListModel(

        val alias: String?,
        val categoryAliases: List<String>?,
        val categoryWithAncestorsAliases: List<String>?,
        val id: String?,
        val filtering: Filtering?,
        var isFavourite:Boolean=false,
        val labels: Labels?,
        val prices: Prices?,
        val published_at: String,
        val reference_quantities: Any?,
        val sorting: Sorting,
        val thumbnail: String?,
        val slides: List<Slide>?,

        val title: String?
    ) {
        data class Crossoutable(
            val price: String?,
            val title: String?
        )

        data class Filtering(
            val attributeAliases: List<String>?
        )

        data class First(
            val backgroundColor: String?,
            val fontColor: String?,
            val title: String?
        )

        data class Labels(
            val first: First?
        )

        data class Orderable(
            val price: String?,
            val title: String?
        )

        /**
         * Both price variants are kept as strings alongside their own titles.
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

        /**
         * Sort keys are numeric, with price as a Double and the others as Int.
         */
        data class Sorting(
            val default: Int,
            val price: Double,
            val published_at: Int
        )
    }


}

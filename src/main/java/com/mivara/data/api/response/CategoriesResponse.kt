/*
 * Models a category listing as a non-null list of top-level entries plus an optional response-wide
 * banner and link. Each entry may nest its own subcategory list. Every field inside the nested
 * types is nullable, so readers must handle absent values.
 */
package com.mivara.data.api.response

class CategoriesResponse(
    override val data : List<Data>,
    val banner : String?,
    val bannerUrl : String?
) : BaseResponse() {
    /**
     * A subcategory inside a Data entry, with only the label, banner and open-in-app fields.
     */
    data class Category(
        val alias : String?,
        val selectAllLabel : String?,
        val title : String?,
        val banner : String?,
        val bannerUrl : String?,
        val openInApp : Boolean?
    )

    /**
     * A top-level entry that adds icon, theme, entry animation and first grid image fields.
     */
    data class Data(
        val alias : String?,
        val icon : String?,
        val categories : List<Category>?,
        val selectAllLabel : String?,
        val title : String?,
        val banner : String?,
        val bannerUrl : String?,
        val openInApp : Boolean?,
        val hasTheme : Boolean?,
        val themeAlias : String?,
        val categoryIcon: String?,
        val appThemeBanner: String?,
        val entryAnimationUrl: String?,
        val entryAnimationWebpUrl: String?,
        val firstGridImage: String?,
        val firstGridImageUrl: String?,
        val firstGridOpenInApp: Boolean?,
        val firstGridOpenInNewWindow: Boolean?
    )
}

/*
 * Models the body of a news detail response: text, content blocks, media, recommended products,
 * SEO metadata and a share URL. Every field is nullable, so an absent field stays null rather than
 * failing. Unlike the categories response, it has no Parcel support.
 */
package com.mivara.data.api.response

import com.mivara.data.api.model.ProductModel
import com.mivara.data.model.ContentItemModel

class NewsDetailResponse(
    override val data: Data
) : BaseResponse() {
    data class Data(
        val alias: String?,
        val content: String?,
        val contentItems: List<ContentItemModel>?,
        val description: String?,
        val media_type: Any?,
        val medias: List<Media>?,
        val recommendedProducts: List<ProductModel.ProductListModel>?,
        val seo: Seo?,
        val shareUrl: String?,
        val sortOrder : Int?,
        val thumbnail: String?,
        val title: String?,
    )

    data class Media(
        val description: String?,
        val type: String?,
        val youtube: String?
    )

    data class Seo(
        val metaDescription: String?,
        val ogDescription: String?,
        val ogImage: String?,
        val ogTitle: String?,
        val siteTitle: String?
    )

    data class Crossoutable(
        val price: String?,
        val title: String?
    )

    data class Orderable(
        val price: String?,
        val title: String?
    )

    data class Prices(
        val crossoutable: Crossoutable?,
        val orderable: Orderable?
    )
}

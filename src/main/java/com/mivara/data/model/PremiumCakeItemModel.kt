/*
 * Holds one content block as nullable fields and implements a_2 by mapping the block's identifier
 * string to a view-type integer through itemType. Each block kind reads only the fields it needs
 * and leaves the rest null. The items list defaults to null and carries nested
 * PremiumCakeResponse.Item entries for blocks that hold them.
 */
package com.mivara.data.model

import I1.a_2
import com.mivara.data.api.response.PremiumCakeResponse
import com.mivara.data.model.enumeration.PremiumCakeItemType

/**
 * An identifier outside the listed strings, or null, such as "footer-block", falls through to
 * PremiumCakeItemType.None.value, so itemType never throws.
 */
data class PremiumCakeItemModel(
    val blockIdentifier: String?,
    val anchor: String?,
    val imageSrc: String?,
    val youtubeSrc: String?,
    val title: String?,
    val description: String?,
    val mediaSrc: String?,
    val type: String?,
    val mobileKeyVisualImageUrl: String?,
    val desktopKeyVisualImageUrl: String?,
    val leftBackgroundImageUrl: String?,
    val rightBackgroundImageUrl: String?,
    val imageUrl: String?,
    val text: String?,
    val items: List<PremiumCakeResponse.Item>? = null
): a_2 {

    // Maps the block identifier to its list view type
    override val itemType: Int
        get() = when(this.blockIdentifier) {
            "anchor-block" -> PremiumCakeItemType.Anchor.value
            "key-visual-block" -> PremiumCakeItemType.KeyVisual.value
            "gif-block" -> PremiumCakeItemType.GifText.value
            "media-block" -> PremiumCakeItemType.VideoImage.value
            "image-text-block" -> PremiumCakeItemType.ImageText.value
            "product-list-block" -> PremiumCakeItemType.ProductList.value
            "heading-block" -> PremiumCakeItemType.Heading.value
            "card-block" -> PremiumCakeItemType.Card.value
            "background-block" -> PremiumCakeItemType.Background.value
            else -> PremiumCakeItemType.None.value
        }

    /**
     * Lists every constructor property in order, so a new property must be added here by hand or
     * it will be missing from the string.
     */
    override fun toString(): String {
        return "PremiumCakeItemModel(blockIdentifier=$blockIdentifier, anchor=$anchor, imageSrc=$imageSrc, youtubeSrc=$youtubeSrc, title=$title, description=$description, mediaSrc=$mediaSrc, type=$type, mobileKeyVisualImageUrl=$mobileKeyVisualImageUrl, desktopKeyVisualImageUrl=$desktopKeyVisualImageUrl, leftBackgroundImageUrl=$leftBackgroundImageUrl, rightBackgroundImageUrl=$rightBackgroundImageUrl, imageUrl=$imageUrl, text=$text, items=$items)"
    }
}

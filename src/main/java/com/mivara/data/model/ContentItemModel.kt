/*
 * Holds one content block with optional text, html, image and video fields, and turns its type
 * string into the numeric item type an adapter can switch on.
 */
package com.mivara.data.model

import adapter.ItemTypeEntity
import com.mivara.data.model.enumeration.ContentItemType

data class ContentItemModel(
    val description: String?,
    val html: String?,
    val image: String?,
    val type: String?,
    val youtube: String?,
    val bilingual_image: String?
): ItemTypeEntity{
    override val itemType: Int get() {
        // Matching is exact and case-sensitive, so a null or unknown tag becomes None.
        return when (this.type) {
            "youtube" -> ContentItemType.Youtube.value
            "html" -> ContentItemType.Html.value
            "image" -> ContentItemType.Image.value
            "bilingual_image" -> ContentItemType.BilingualImage.value
            else -> ContentItemType.None.value
        }
    }
}

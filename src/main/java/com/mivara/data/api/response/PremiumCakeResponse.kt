/*
 * Holds nullable PremiumCakeItemModel entries as BaseResponse data. The nested Item gathers image,
 * title, product, category, card and GIF, WebP and MP4 animation URLs, and can also carry a
 * nullable list of PremiumCakeButtonResponse.Item buttons.
 */
package com.mivara.data.api.response

import com.mivara.data.model.PremiumCakeItemModel

class PremiumCakeResponse(
    override val data: List<PremiumCakeItemModel?>
) : BaseResponse() {
    /**
     * Every field defaults to null, so any of them may be missing.
     */
    data class Item(
        val imageUrl: String? = null,
        val title: String? = null,
        val to: String? = null,
        val productAlias: String? = null,
        val productTitle: String? = null,
        val categoryProductTitle: String? = null,
        val categoryProductButtonText: String? = null,
        val categoryProductDescription: String? = null,
        val categoryProductImageUrl: String? = null,
        val anchor: String? = null,
        val cardImageUrl: String? = null,
        val cardTitle: String? = null,
        val gifUrl: String? = null,
        val gifWebpUrl: String? = null,
        val gifMp4Url: String? = null,
        val buttons: List<PremiumCakeButtonResponse.Item?>? = null
    )
}

/*
 * Holds one row of a product list with a caller-supplied itemType and optional product or banner
 * fields, none derived from the others.
 */
package com.mivara.data.model

import I1.a_2
import com.mivara.data.api.model.ProductModel

class ProductListEntity(
    override val itemType: Int,
    var product: ProductModel.ProductListModel? = null,
    val bannerImageUrl: String? = null,
    val premiumCakeTitle: String? = null,
    val premiumCakeAlias: String? = null,
    val bannerRedirectUrl: String? = null,
    val entryAnimationUrl: String? = null,
    val entryAnimationWebpUrl: String? = null,
    val openInApp: Boolean? = null,
    val firstGridOpenInApp: Boolean? = null,
    val firstGridImageUrl: String? = null
): a_2 {
    /**
     * The constructor accepts any Int for itemType, so nothing ties it to these three codes.
     */
    enum class ViewType(val value: Int) {
        PRODUCT(0),
        BANNER(1),
        PREMIUM_BANNER(2)
    }
}

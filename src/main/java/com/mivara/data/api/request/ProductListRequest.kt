/*
 * Product search filters for keywords, category alias and pickup date, each nullable with no
 * default.
 */
package com.mivara.data.api.request

data class ProductListRequest(
    val keywords: String?,
    val categoryAlias: String?,
    val pickupableDate: String?
)

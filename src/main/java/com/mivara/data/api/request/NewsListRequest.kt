/*
 * Optional news list filters that all default to null; the constants give preset category alias
 * and section values.
 */
package com.mivara.data.api.request

data class NewsListRequest(
    val limit: Int? = null,
    val newsCategoryAlias: String? = null,
    val section: String? = null
) {
    companion object {
        const val CATEGORY_PROMOTION = "promotion"

        const val SECTION_HOME = "home"
    }
}

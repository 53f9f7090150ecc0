/*
 * Recommended products query whose optional section can take the preset home value below.
 */
package com.mivara.data.api.request

data class RecommendedProductRequest(
    val section: String? = null
) {
    companion object {
        const val SECTION_HOME_RECOMMENDED_PRODUCTS = "home_recommended_products"
    }
}

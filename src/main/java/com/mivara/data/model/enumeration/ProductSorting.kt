/*
 * Four product sort orders, with DEFAULT declared first so its ordinal is 0.
 */
package com.mivara.data.model.enumeration

enum class  ProductSorting {
    DEFAULT,
    PRICE_HIGHEST,
    PRICE_LOWEST,
    PRODUCT_LATEST
}

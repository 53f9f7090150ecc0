/*
 * Pairs one category with its list of products.
 */
package com.mivara.data.api.model

import com.mivara.data.api.response.CategoriesResponse

data class CategoryProductModel(
        val category: CategoriesResponse.Data,
        val products: List<ProductModel.ProductListModel>
)

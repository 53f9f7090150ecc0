/*
 * Holds nullable ProductModel entries as BaseResponse data, with data-class value equality.
 */
package com.mivara.data.api.response

import com.mivara.data.api.model.ProductModel

data class RecommendedProductsResponse(
    override val data: List<ProductModel?>
) : BaseResponse()

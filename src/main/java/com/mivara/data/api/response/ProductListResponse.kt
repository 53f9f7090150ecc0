package com.mivara.data.api.response

import com.mivara.data.api.model.ProductModel

/**
 * Gson fills data with an ArrayList, so callers may sort it in place.
 */
class ProductListResponse(
    override val data: MutableList<ProductModel.ProductListModel>
) : BaseResponse()

package com.mivara.data.api.response

import com.mivara.data.api.model.ProductModel

/**
 * Product entries may be null; consumers must skip null elements.
 */
class ProductListResponse(
    override val data: List<ProductModel.ProductListModel?>
) : BaseResponse()

/*
 * Response whose data is a non-null list of product list models.
 */
package com.mivara.data.api.response

import com.mivara.data.api.model.ProductModel

class FavouriteProductsResponse(
    override val data: List<ProductModel.ProductListModel>
) : BaseResponse()

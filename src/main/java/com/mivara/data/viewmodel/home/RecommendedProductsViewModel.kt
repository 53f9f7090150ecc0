/*
 * Loads recommended products by running APIManager.getRecommendedProducts through
 * recommendedProductsResponse, an APIWrapper on viewModelScope, with results read back from that
 * wrapper.
 */
package com.mivara.data.viewmodel.home

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.model.ProductModel
import com.mivara.data.api.request.RecommendedProductRequest

class RecommendedProductsViewModel : BaseViewModel() {

    var recommendedProductsResponse: APIWrapper<ProductModel> =
        APIWrapper(APITag.RecommendedProducts, viewModelScope, false)

    fun startRecommendedProductRequest() {
        recommendedProductsResponse.startRequest {
            // The request is rebuilt inside the lambda on each run, always with the same fixed
            // string "home_recommended_products".
            val params = RecommendedProductRequest("home_recommended_products")
            return@startRequest APIManager.getRecommendedProducts(params)
        }
    }

}

/*
 * Keeps one APIWrapper for the favourite products list and starts its request through APIManager,
 * so callers read the result from favouriteProductsResponse.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.FavouriteProductsResponse

class FavouriteProductsViewModel : BaseViewModel() {

    var favouriteProductsResponse = APIWrapper<FavouriteProductsResponse>(APITag.FavouriteProducts, viewModelScope, false)

    /**
     * Each call hands the wrapper a new request block, whose result replaces what the wrapper
     * holds.
     */
    fun startFavouriteProductsRequest() {
        favouriteProductsResponse.startRequest {
            APIManager.getFavouriteProducts()
        }
    }
}

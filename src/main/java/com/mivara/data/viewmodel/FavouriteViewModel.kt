/*
 * Adds or removes a product from the favourites by its alias, each action through its own
 * APIWrapper, so create and delete results are observed apart.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.CreateFavouriteResponse
import com.mivara.data.api.response.DeleteFavouriteResponse

class FavouriteViewModel : BaseViewModel() {

    val createFavouriteResponse = APIWrapper<CreateFavouriteResponse>(APITag.CreateFavourite, viewModelScope, false)
    val deleteFavouriteResponse = APIWrapper<DeleteFavouriteResponse>(APITag.DeleteFavourite, viewModelScope, false)

    /**
     * The two requests share no state here, so either can start in any order, and productAlias
     * goes to APIManager unchanged.
     */
    fun startCreateFavouriteRequest(productAlias : String) {
        createFavouriteResponse.startRequest {
            APIManager.createFavourite(productAlias)
        }
    }

    fun startDeleteFavouriteRequest(productAlias: String) {
        deleteFavouriteResponse.startRequest {
            APIManager.deleteFavourite(productAlias)
        }
    }
}

/*
 * Fetches one product variant through an APIWrapper bound to viewModelScope; a caller starts the
 * request with an id and reads the result from variantResponse.
 */
package com.mivara.data.viewmodel.product

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.VariantsResponse

class VariantViewModel : BaseViewModel() {
    val variantResponse = APIWrapper<VariantsResponse>(APITag.Variants, viewModelScope)

    fun startVariantRequest(variantId: String?) {
        variantResponse.startRequest { APIManager.getVariant(variantId) }
    }

}

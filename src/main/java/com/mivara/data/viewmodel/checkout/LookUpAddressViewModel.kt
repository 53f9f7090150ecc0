package com.mivara.data.viewmodel.checkout

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.response.LookUpAddressResponse

/**
 * Holds the address look-up result that the checkout address view observes.
 */
class LookUpAddressViewModel : BaseViewModel() {
    val lookUpAddressResponse = APIWrapper<LookUpAddressResponse>(APITag.LookUpAddress, viewModelScope, false)
}

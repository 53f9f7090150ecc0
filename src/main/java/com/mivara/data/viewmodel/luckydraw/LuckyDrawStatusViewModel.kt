/*
 * Fetches lucky draw status through an APIWrapper tagged GetLuckyDrawStatus and backed by a
 * LuckyDrawFetcher, then derives prize image URLs from whatever response the wrapper currently
 * holds. getPrizeImageList returns an empty list until a response with content and prizes is
 * present.
 */
package com.mivara.data.viewmodel.luckydraw

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.LuckyDrawAPIManager
import com.mivara.data.api.response.LuckyDrawStatusResponse
import com.mivara.data.model.enumeration.Language
import com.mivara.helper.LangPreferences

import api.LuckyDrawFetcher

class LuckyDrawStatusViewModel : BaseViewModel() {
    var luckyDrawStatusResponse = APIWrapper<LuckyDrawStatusResponse>(
        apiTag = APITag.GetLuckyDrawStatus,
        mScope = viewModelScope, showLoading = true,
        repository = LuckyDrawFetcher()
    )

    fun startGetLuckyDrawStatus(){
        luckyDrawStatusResponse.startRequest {
            return@startRequest LuckyDrawAPIManager.getLuckyDrawStatus()

        }
    }

    fun getPrizeImageList(): List<String?> {
        val prizeList = luckyDrawStatusResponse.response?.content?.prize
        return prizeList?.map {
            // Only EN selects imageUrlEn, and every other language uses imageUrlTc; a null prize
            // entry yields a null element, so positions stay aligned with the prize list.
            if (LangPreferences.appLanguage == Language.EN) it?.imageUrlEn else it?.imageUrlTc
        }?.toList().run { this ?: emptyList() }
    }
}

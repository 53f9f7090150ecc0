/*
 * Fetches pick-up stores once through startGetAvailablePickUpStoresRequest and keeps the result in
 * availablePickUpStoresResponse. Every other method reads that wrapper's latest response. Before a
 * response exists, they return empty lists or null. The area and district builders return the
 * matching option together with the full option list. The filter narrows stores by area alias,
 * district alias or both, and maps each store to an id-and-title model.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.model.CheckOutStoreModel
import com.mivara.data.api.response.AvailablePickUpStoresResponse
import com.mivara.data.model.OptionModel
import com.mivara.helper.extension.log

class CheckOutStoreViewModel : BaseViewModel() {
    var availablePickUpStoresResponse: APIWrapper<AvailablePickUpStoresResponse> =
        APIWrapper(APITag.AvailablePickUpStores, viewModelScope, false)

    /**
     * Builds one option per area, in response order. If several areas share selectedAreaAlias, the
     * last one becomes the selected option. A null or unmatched alias leaves the selection null.
     */
    fun createAreaOptionList(
        selectedAreaAlias: String? = null
    ): Pair<OptionModel?, List<OptionModel>> {
        var selectedOption: OptionModel? = null
        val optionList = arrayListOf<OptionModel>()

        availablePickUpStoresResponse.response?.areas?.forEach { areaModel ->
            val option = OptionModel(areaModel.title, areaModel, true)
            optionList.add(option)

            if (selectedAreaAlias != null
                && selectedAreaAlias == areaModel.alias
            ) {
                selectedOption = option
            }
        }

        return Pair(selectedOption, optionList)
    }

    /**
     * When selectedAreaAlias is given, only districts of that area are listed. Otherwise every
     * district is listed.
     */
    fun createDistrictOptionList(
        selectedAreaAlias: String? = null,
        selectedDistrictAlias: String? = null
    ): Pair<OptionModel?, List<OptionModel>> {
        var selectedOption: OptionModel? = null
        val optionList = arrayListOf<OptionModel>()

        availablePickUpStoresResponse.response?.districts?.forEach { districtModel ->
            if (selectedAreaAlias != null && selectedAreaAlias != districtModel.areaAlias) {
                return@forEach
            }

            val option = OptionModel(districtModel.title, districtModel, true)
            optionList.add(option)

            // A null selectedDistrictAlias still matches a district whose own alias is null.
            if (selectedDistrictAlias == districtModel.alias)
                selectedOption = option
        }

        return Pair(selectedOption, optionList)
    }

    /**
     * Chains two lookups: the store by id, then the district whose alias equals that store's
     * districtAlias. It returns that district's title.
     */
    fun getAvailableDistrictById(id: String?): String? {
        val districtAlias = getAvailableStoreById(id)?.districtAlias
        return availablePickUpStoresResponse.response?.districts?.find { it.alias == districtAlias }?.title
    }

    fun getAvailableStoreById(id: String?): AvailablePickUpStoresResponse.Data? {
        return availablePickUpStoresResponse.response?.data?.find { it.id == id }
    }

    /**
     * Empty strings count as absent. Area "a" with district "" keeps stores in area "a". Both
     * given means both must match. Neither given returns all stores.
     */
    fun getAvailableStoreFilterResult(
        areaAlias: String?,
        districtAlias: String?
    ): List<CheckOutStoreModel> {
        log(this, "areaAlias : $areaAlias , districtAlias : $districtAlias")

        val list = if (!areaAlias.isNullOrEmpty() || !districtAlias.isNullOrEmpty()) {
            if (!areaAlias.isNullOrEmpty() && districtAlias.isNullOrEmpty()) {
                availablePickUpStoresResponse.response?.data?.filter { it.areaAlias == areaAlias }
            } else if (!areaAlias.isNullOrEmpty() && !districtAlias.isNullOrEmpty()) {
                availablePickUpStoresResponse.response?.data?.filter {
                    it.areaAlias == areaAlias && it.districtAlias == districtAlias
                }
            } else {
                // Reached only when areaAlias is null or empty and districtAlias is set.
                availablePickUpStoresResponse.response?.data?.filter { it.districtAlias == districtAlias }
            }
        } else {
            availablePickUpStoresResponse.response?.data
        }

        // A missing response yields an empty list rather than null.
        return list?.map { CheckOutStoreModel(it.id, it.title) }?.toMutableList() ?: arrayListOf()
    }

    fun startGetAvailablePickUpStoresRequest() {
        availablePickUpStoresResponse.startRequest { APIManager.getAvailablePickUpStores() }
    }
}

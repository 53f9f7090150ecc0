/*
 * Loads area, district and store lists through three request wrappers bound to viewModelScope, and
 * turns the latest loaded responses into dropdown options, store filters and title lookups. The
 * helper methods read the wrappers' current values, so they see data only after the matching
 * start…Request call has completed. Until then each works on an empty list and returns only the
 * "All" option, an empty list or null. Two LiveData fields expose the chosen store and a map-tab
 * switch flag to observers.
 */
package com.mivara.data.viewmodel.locator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.AreaListResponse
import com.mivara.data.api.response.DistrictListResponse
import com.mivara.data.api.response.StoreListResponse
import com.mivara.data.model.OptionModel
import com.mivara.helper.extension.log

class StoreLocatorViewModel : BaseViewModel() {

    /**
     * Each wrapper keeps its latest result in observable, which the helper methods below read
     * directly instead of taking the data as arguments.
     */
    var areaListResponse = APIWrapper<AreaListResponse>(APITag.AreaList,viewModelScope)

    var districtListResponse = APIWrapper<DistrictListResponse>(APITag.DistrictList,viewModelScope)

    var storeListResponse = APIWrapper<StoreListResponse>(APITag.StoreList,viewModelScope)

    /**
     * Written only through the update… methods and exposed as read-only LiveData; setting value
     * must happen on the main thread.
     */
    private val selectedStore = MutableLiveData<StoreListResponse.Data>()
    private val switchToMapTab = MutableLiveData<Boolean>()

    fun startAreaListRequest(){
        areaListResponse.startRequest {
            APIManager.getAreaList()
        }
    }

    fun startDistrictListRequest(){
        districtListResponse.startRequest {
            APIManager.getDistrictList()
        }
    }

    fun startStoreListRequest(){
        storeListResponse.startRequest {
            APIManager.getStoreList()
        }
    }

    private fun getAllAreaOption(): OptionModel {

        // The label comes from the area response's select_all_label, so it is null while the area
        // list has not loaded; data is null and the flag marks it as the "All" option.
        return OptionModel(
            areaListResponse.observable.value?.response?.select_all_label, null, true
        )
    }

    private fun getAllDistrictOption(): OptionModel {

        return OptionModel(
            districtListResponse.observable.value?.response?.select_all_label, null, true
        )
    }

    fun convertAreaToOptionList(areaList: List<AreaListResponse.Data>?): MutableList<OptionModel> {

        // A null area list gives just the "All" option, which is inserted at index 0 so it heads
        // the dropdown.
        val options = areaList?.map {
            OptionModel(
                it.title, it, false
            )
        } ?.toMutableList() ?: mutableListOf()

        options.add(0, getAllAreaOption())

        return options

    }

    /**
     *
     *
     * convert to option object
     * put the "All" option first if includeAllOption is set
     *
     */
    fun convertDistrictToOptionList(
        districtList: List<DistrictListResponse.Data>?,
        includeAllOption: Boolean = true
    ): MutableList<OptionModel> {

        val options = districtList?.map {
            OptionModel(it.title, it, false)
        } ?.toMutableList() ?: mutableListOf()

        if (includeAllOption) {
            options.add(0, getAllDistrictOption())
        }

        return options
    }

    fun filterStoreList(areaAlias: String?, districtAlias: String?): MutableList<StoreListResponse.Data> {
        // Empty and null aliases count the same. For example, area "a1" with an empty district
        // keeps only stores whose areaAlias is "a1". A store list that has not loaded gives an
        // empty list.
        return (storeListResponse.observable.value?.response?.data
            ?.filter {
                when {

                    /// no filter is selected, add all store
                    areaAlias.isNullOrEmpty() && districtAlias.isNullOrEmpty() -> {
                        true
                    }

                    /// area filter is selected, but district filter is not select yet
                    !areaAlias.isNullOrEmpty() && districtAlias.isNullOrEmpty() -> {
                        it.areaAlias == areaAlias
                    }

                    /// district filter is selected, but area filter is not select yet
                    !districtAlias.isNullOrEmpty() && areaAlias.isNullOrEmpty() -> {
                        it.districtAlias == districtAlias
                    }

                    /// both filter is selected
                    else -> {
                        it.areaAlias == areaAlias && it.districtAlias == districtAlias
                    }
                }
            }?: emptyList()).toMutableList()
    }

    fun getDistrictOptionListByAreaAlias(option: OptionModel): MutableList<OptionModel> {

        // A district list that has not loaded is treated as empty, leaving only the "All" option.
        val districtListResponse =
            districtListResponse.observable.value?.response?.data ?: mutableListOf()

        /// pick all district
        val districtOptionList = if (option.isAllOption) {
            /// add all option for dropdown
            convertDistrictToOptionList(districtListResponse)
        } else {
            // When the option is not the "All" one, its data must be an AreaListResponse.Data,
            // otherwise this cast throws ClassCastException.
            val filterArea = option.data as AreaListResponse.Data

            /* for area, filter district from area alias */
            val filterDistrict =
                districtListResponse.filter {
                    // Districts are matched to the area by alias. Both branches use
                    // convertDistrictToOptionList with its default, so the result always starts
                    // with the "All" district option.
                    it.areaAlias == filterArea.alias
                }.toMutableList()

            /// add all option for dropdown
            convertDistrictToOptionList(filterDistrict)

        }

        return districtOptionList

    }

    fun getDistrictTitleByAlias(alias: String?): String? {

        var title : String? = null

        val districtListResponse =
            districtListResponse.observable.value?.response?.data ?: mutableListOf()

        // Returns the title of the first district whose alias equals the argument. The result is
        // null if none matches, including when the list has not loaded. Each compared district is
        // logged.
        for (d in districtListResponse) {
            log(this, "District alias : ${d.alias} , search : $alias" )
            if (d.alias == alias){
                title = d.title
                break
            }
        }

        return title

    }

    fun getFilterStoreList(district: OptionModel?): MutableList<String?>{

        // A missing district or the "All" option keeps every store; otherwise only stores whose
        // districtAlias equals the selected district's alias are kept.
        val storeListResponse = storeListResponse.observable.value?.response?.data
            ?.let {

                //// district may be missing or the "all" option, so no need to filter the store list
                if (district == null || district.isAllOption) {
                    it
                } else {

                    //// if district is selected, then allow store list filter with district alias
                    it.filter {
                        // The safe cast yields a null alias when the option's data is not a
                        // district, so in that case only stores with a null districtAlias match.
                        it.districtAlias == (district.data as? DistrictListResponse.Data)?.alias
                    }
                }
            } ?: mutableListOf()

        // Only titles are returned, in store-list order, so null titles pass through as null
        // entries.
        return storeListResponse.map {
            it.title
        }.toMutableList()
    }

    fun containSelectedStore(): Boolean {
        // False until updateSelectedStore has been called at least once.
        return selectedStore.value != null
    }

    fun updateSelectedStore(store: StoreListResponse.Data) {
        selectedStore.value = store
    }

    fun observeSelectedStore(): LiveData<StoreListResponse.Data> {
        return selectedStore
    }

    fun updateSwitchToMapTab(b: Boolean) {
        switchToMapTab.value = b
    }

    fun observeSwitchToMapTab(): LiveData<Boolean> {
        return switchToMapTab
    }


}

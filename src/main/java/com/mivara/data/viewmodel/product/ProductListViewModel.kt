/*
 * Holds products and a category tree, each fetched through an APIWrapper, along with the user's
 * sort order and filters as LiveData. Filter option lists are built from the category response's
 * attribute groups, so they stay empty until that request has a value. sortAndFilterProductList
 * narrows the loaded products by each flavour or pounds filter in turn, then sorts the result in
 * place by the current sorting. updateFiltering stores new filters and then recounts them for
 * observers of the filter count.
 */
package com.mivara.data.viewmodel.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.model.ProductModel.ProductListModel
import com.mivara.data.api.request.ProductListRequest
import com.mivara.data.api.response.ProductListResponse
import com.mivara.data.api.response.ShowCategoriesResponse
import com.mivara.data.api.response.ShowCategoriesResponse.Data.AttributeGroup.AttributeGroupX
import com.mivara.data.model.OptionModel
import com.mivara.data.model.enumeration.ProductFiltering
import com.mivara.data.model.enumeration.ProductSorting
import com.mivara.helper.extension.log
import java.text.SimpleDateFormat
import java.util.Locale

class ProductListViewModel : BaseViewModel() {

    val productListResponse = APIWrapper<ProductListResponse>(APITag.ProductList, viewModelScope, false)
    val showCategoriesResponse = APIWrapper<ShowCategoriesResponse>(APITag.ShowCategories, viewModelScope)

    //region fields for product sorting and filtering
    private val sorting = MutableLiveData<ProductSorting>()
    private val filtering = MutableLiveData<List<ProductFiltering>>()
    private val filterCount = MutableLiveData<Int>()
    //endregion

    private fun filterProductList(fullProductList: MutableList<ProductListModel>, filter: ProductFiltering): MutableList<ProductListModel> {
        // Collects the alias of each selected option whose data is an AttributeGroupX. The
        // select-all entry carries null data, so filterNotNull drops it.
        val attributeAliasOfSelectedOptions = filter.optionList.map {
            (it.data as? AttributeGroupX)?.alias
        }.run {
            mutableListOf<String?>().apply {
                addAll(this@run)
            }
        }.filterNotNull().toMutableList()

        // When only select-all is chosen, the same list instance comes back unfiltered.
        return if(attributeAliasOfSelectedOptions.isEmpty())
            fullProductList
        else
            fullProductList.filter {
                // Keeps a product if any of its aliases is selected. For example, if "a" and "b"
                // are selected, a product tagged "b" and "c" stays. A product with null filtering
                // or aliases never matches.
                it.filtering?.attributeAliases?.any { attributeAlias -> attributeAliasOfSelectedOptions.contains(attributeAlias) } == true
            }.toMutableList()
    }

    private fun getOptionList(alias: String): List<OptionModel> =
        showCategoriesResponse.observable.value
            ?.response
            ?.data
            ?.attributeGroups
            ?.firstOrNull { it?.alias == alias }
            ?.run {
                // Each group becomes an unselected option. Its data is the group itself, which is
                // changed in place to record the parent alias.
                attributeGroups?.map {
                    OptionModel(it.title, it.also {
                        it.attributeAlias = alias
                    }, false)
                }?.toMutableList()?.apply {
                    // Prepends the select-all entry at index 0, flagged true and with no data.
                    add(0, OptionModel(selectAllLabel, null, true))
                }
            } ?: ArrayList()
    private fun updateFilterCount() {
        var result = 0
        // A date filter counts as one once it has a date. Any other filter counts its options
        // except the all option. For example, two flavours plus a date give 3.
        filtering.value?.forEach {
            if(it is ProductFiltering.Date){
                if(it.dateValue != null) result += 1
            }else
               result += it.optionList.filter { option -> !option.isAllOption }.size
        }

        // postValue delivers asynchronously, so observers see the new count after the filtering
        // value changes.
        filterCount.postValue(result)
    }

    //region filter option lists
    val dateFilter get() = filtering.value?.firstOrNull{it is ProductFiltering.Date} as? ProductFiltering.Date
    val flavourOptionList get() = getOptionList("flavor")
    val flavourTitle get() = showCategoriesResponse.observable.value?.response?.data?.attributeGroups?.firstOrNull{it?.alias == "flavor"}?.title
    val poundsOptionList get() = getOptionList("lb")
    val poundsTitle get() = showCategoriesResponse.observable.value?.response?.data?.attributeGroups?.firstOrNull{it?.alias == "lb"}?.title
    //endregion

    //region selected filter data
    val selectedFlavor get() = filtering.value?.firstOrNull { it is ProductFiltering.Flavor }?.optionList ?: ArrayList()
    val selectedPounds get() = filtering.value?.firstOrNull { it is ProductFiltering.Pounds }?.optionList ?: ArrayList()
    val selectedPickUpDate get() = dateFilter?.dateValue
    /**
     * Null when no pickup date is chosen; otherwise formatted as year-month-day in the English
     * locale.
     */
    val selectedPickUpDateString get() =  selectedPickUpDate?.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(it)
        }
    //endregion

    fun getRootCategoryByAlias(alias: String?) =
    showCategoriesResponse.response?.data?.takeIf { it.alias == alias }

    fun getSubCategoryByAlias(alias: String?) =
          showCategoriesResponse.response?.data?.categories?.firstOrNull { it?.alias == alias }


    fun observeFilterCount(): LiveData<Int> = filterCount
    fun observeFiltering(): LiveData<List<ProductFiltering>> = filtering
    fun observeSorting(): LiveData<ProductSorting> = sorting

    fun sortAndFilterProductList(): List<ProductListModel> {
        var sortedProductList: MutableList<ProductListModel> = productListResponse.observable.value?.response?.data ?: ArrayList()
        // Filters apply one after another, so flavour and pounds must both match, while the
        // options within one filter are alternatives. Date filters do not narrow the list here.
        filtering.value?.forEach {
            when(it){
                is ProductFiltering.Flavor,
                is ProductFiltering.Pounds -> {
                    sortedProductList = filterProductList(sortedProductList, it)
                }
                else -> {}
            }
        }
        log("sortAndFilterProductList called")
        // A null sorting leaves the filtered order as it is. The size checks skip sorting lists
        // with fewer than two items.
        when (sorting.value) {
            ProductSorting.DEFAULT -> {
                if(sortedProductList.size > 1)
                sortedProductList.sortBy { it.sorting.default }
            }
            ProductSorting.PRICE_HIGHEST -> {
                if(sortedProductList.size > 1)
                sortedProductList.sortByDescending { it.sorting.price }
            }
            ProductSorting.PRICE_LOWEST -> {
                if(sortedProductList.size > 1)
                sortedProductList.sortBy { it.sorting.price }
            }
            ProductSorting.PRODUCT_LATEST -> {
                if(sortedProductList.size > 1)
                sortedProductList.sortByDescending{ it.sorting.published_at }
            }
            else -> {}
        }
        return sortedProductList
    }

    fun startGetCategoriesRequest(categoryAlias: String?){
        showCategoriesResponse.startRequest { APIManager.showCategories(categoryAlias) }
    }

    fun startGetProductListRequest(keywords: String? = null, categoryAlias: String? = null, pickupableDate: String? = null){
        productListResponse.startRequest { APIManager.getProductList(ProductListRequest(keywords, categoryAlias, pickupableDate)) }
    }

    //region update function for sorting and filtering
    fun updateFiltering(newFiltering: List<ProductFiltering>){
        // Assigning value directly must happen on the main thread; the count is then recomputed
        // from it.
        filtering.value = newFiltering
        updateFilterCount()
    }

    fun updateSorting(newSorting: ProductSorting?){
        sorting.value = newSorting
    }
    //endregion

}

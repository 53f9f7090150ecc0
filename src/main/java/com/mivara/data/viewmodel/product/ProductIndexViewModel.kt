/*
 * Fans out one product-list request per category alias and gathers the answers into a single
 * MediatorLiveData for the UI. Each request feeds its own MutableLiveData, which is added as a
 * source of that mediator. getProductsByCategory first cancels the previous round's jobs, detaches
 * its sources and resets roundList, then starts the new requests. Each success detaches its source
 * and appends to roundList. The mediator shows loading with partial results until the last source
 * succeeds, then success with filtered, ordered results; any failure detaches every remaining
 * source and publishes failure.
 */
package com.mivara.data.viewmodel.product

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiFetcher
import com.mivara.base.BaseViewModel
import com.mivara.data.api.Resources
import com.mivara.data.api.Status
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.model.CategoryProductModel
import com.mivara.data.api.model.ProductModel
import com.mivara.data.api.request.ProductListRequest
import com.mivara.data.api.response.CategoriesResponse
import com.mivara.data.api.response.ProductListResponse
import com.mivara.data.api.response.ThemeResponse
import com.mivara.data.model.BannerModel

class ProductIndexViewModel : BaseViewModel() {

    private val dataList = MediatorLiveData<Resources<List<CategoryProductModel>>>()
    /**
     * Sources still awaiting an answer in this round; when it becomes empty after a success, the
     * round is complete.
     */
    private var sourceList: MutableList<MutableLiveData<Resources<ProductListResponse>>> = mutableListOf()
    /**
     * Kept only so the next round can cancel these fetchers' jobs.
     */
    private var repositoryList: MutableList<ApiFetcher> = mutableListOf()
    /**
     * Holds the alias order that filterAndSortResponseData uses for the final list.
     */
    private val categoryList: MutableList<CategoriesResponse.Data> = mutableListOf()
    // The current round's answers; each round of category requests starts it empty.
    private var roundList: MutableList<CategoryProductModel> = mutableListOf()


    /**
     * A null list yields an empty list, and a null element still yields an IMAGE banner whose
     * fields are all null.
     */
    fun convertToBannerModel(
        topProductCategoryBanner: List<ThemeResponse.Data.TopProductCategoryBanner?>?
    ) : List<BannerModel>{
        return topProductCategoryBanner?.map {
            BannerModel(
                itemType = BannerModel.ViewType.IMAGE,
                image = it?.banner,
                url = it?.url,
                openInApp = it?.openInApp
            )
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Categories with a null alias get no request. If no category has an alias, no source is added
     * and dataList keeps whatever it last held.
     */
    fun getProductsByCategory(categoryList: List<CategoriesResponse.Data>) {
        // Update the categoryList
        this.categoryList.clear()
        this.categoryList.addAll(categoryList)

        // Cancel all existing jobs
        for (repository in repositoryList) {
            repository.job?.cancel(null)
        }
        repositoryList.clear()

        // Remove all existing subscriptions
        for (liveData in sourceList) {
            dataList.removeSource(liveData)
        }
        sourceList.clear()
        // The list is replaced rather than cleared, so lists already passed to observers through
        // Resources.loading are not emptied.
        roundList = mutableListOf()

        // Add new subscriptions
        for (category in categoryList) {
            category.alias?.let { alias ->
                val repository = ApiFetcher()
                repositoryList.add(repository)
                val liveData = MutableLiveData<Resources<ProductListResponse>>()
                sourceList.add(liveData)

                dataList.addSource(liveData) {
                    handleCategoryResources(this, liveData, category, it)
                }

                getProductListByAlias(repository, liveData, alias)
            }
        }
    }

    /**
     * Drops categories with no products, then orders the rest by alias in categoryList order.
     * Example: aliases [a, b, c], with answers arriving as c (1 product), a (0 products), b (2
     * products), give [b, c]. An answer whose alias is not in categoryList is dropped.
     */
    private fun filterAndSortResponseData(list: List<CategoryProductModel>) : List<CategoryProductModel> {
        val filteredList = list.filter {
            it.products.size > 0
        }.toMutableList()

        val orderCategoryNameList = mutableListOf<String>()
        categoryList.forEach {
            it.alias?.let { alias ->
                orderCategoryNameList.add(alias)
            }
        }

        val sortedList = mutableListOf<CategoryProductModel>()

        orderCategoryNameList.forEach { alias ->
            filteredList.forEach {
                if (it.category.alias == alias) {
                    sortedList.add(it)
                }
            }
        }

        return sortedList
    }
    private fun getProductListByAlias(
        repository: ApiFetcher,
        liveData: MutableLiveData<Resources<ProductListResponse>>,
        alias: String
    ) {
        repository.fetch(viewModelScope, liveData) {
            APIManager.getProductList(
                ProductListRequest(null, alias, null)
            )
        }
    }

    fun handleCategoryResources(
        model: ProductIndexViewModel,
        liveData: MutableLiveData<Resources<ProductListResponse>>,
        category: CategoriesResponse.Data,
        category1: Resources<ProductListResponse>
    ) {
        when (category1.status) {
            // Publishes loading with no data, replacing any partial list already shown.
            Status.LOADING -> model.dataList.postValue(Resources.loading())
            // A missing response body counts as an empty product list, which
            // filterAndSortResponseData later drops.
            Status.SUCCESS -> model.handleSuccess(liveData, category, category1.response?.data
                ?: mutableListOf())
            Status.FAILURE -> model.handleFailure(category1.error)
        }
    }

    private fun handleFailure(category1: Exception?) {
        removeAllSources()
        dataList.postValue(Resources.failure(category1))
    }

    private fun handleSuccess(
        liveData: MutableLiveData<Resources<ProductListResponse>>,
        category: CategoriesResponse.Data,
        category1: List<ProductModel.ProductListModel>
    ) {
        // The source is removed before the isEmpty check, so the answer that empties sourceList is
        // the one that publishes success.
        sourceList.remove(liveData)
        dataList.removeSource(liveData)
        // Appends to this round's list, whatever dataList shows (clearDataList empties only that).
        val currentList = roundList

        currentList.add(CategoryProductModel(category, category1))

        if (sourceList.isEmpty()) {
            dataList.value = Resources.success(filterAndSortResponseData(currentList))
        } else {
            dataList.value = Resources.loading(currentList)
        }
    }

    private fun removeAllSources() {
        for (liveData in sourceList) {
            dataList.removeSource(liveData)
        }
        sourceList.clear()
    }

    /**
     * Observers receive null until the next round publishes a value.
     */
    fun clearDataList() {
        dataList.value = null
    }

    fun observeCategoryProducts(): MediatorLiveData<Resources<List<CategoryProductModel>>> {
        return dataList
    }
}

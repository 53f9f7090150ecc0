/*
 * Keeps a product category screen's state in LiveData and derives a sub-category chip list with
 * product counts. Callers push the categories response and product list through the update
 * methods, then call buildSubCategoriesWithCount, which does work only once both are non-null.
 * Since readFromCache is set there and cleared nowhere in this class, the list is built at most
 * once per instance. The selection is a Pair whose flag tells a default pick from a caller's pick.
 */
package com.mivara.data.viewmodel.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivara.base.BaseViewModel
import com.mivara.data.api.model.ProductModel.ProductListModel
import com.mivara.data.api.response.ShowCategoriesResponse

class ProductCategoryViewModel : BaseViewModel() {

    private val categoriesResponse = MutableLiveData<ShowCategoriesResponse>()
    private val productList = MutableLiveData<List<ProductListModel>>()
    private val mergeSubCategoryList =
        MutableLiveData<List<ShowCategoriesResponse.Data.Category>>()
    /**
     * The first value is false for the default set by the build and true after
     * updateSelectedSubCategory.
     */
    private var selectedSubCategory = MutableLiveData<Pair<Boolean, ShowCategoriesResponse.Data.Category?>>()


    private var readFromCache = false
    private var mergeChipInProgress = false

    fun buildSubCategoriesWithCount() {

        // mergeChipInProgress blocks re-entry while a build is running; if either input is still
        // missing, the call is a no-op.
        if (!mergeChipInProgress && productList.value != null && categoriesResponse.value != null && !readFromCache) {
            mergeChipInProgress = true
            readFromCache = true
            val subCategories = arrayListOf<ShowCategoriesResponse.Data.Category>()
            categoriesResponse.value?.data?.categories?.let { list ->
                if (list.isNotEmpty()) {
                    // The select-all chip has a null alias and counts the whole product list, so
                    // 12 products give 12. It is added first and made the default selection.
                    val selectAllCategory = ShowCategoriesResponse.Data.Category(
                        null,
                        banner = null,
                        title = categoriesResponse.value?.data?.selectAllLabel,
                        productCount = productList.value?.size ?: 0
                    )
                    subCategories.add(
                        selectAllCategory
                    )
                    selectedSubCategory.value = Pair(false, selectAllCategory)
                }
            }
            categoriesResponse.value?.data?.categories?.asIterable()
                ?.forEach { category: ShowCategoriesResponse.Data.Category? ->
                    // Deep copy through JSON so the counts don't touch the cached response
                    val json = Gson().toJson(category)
                    val dType = object : TypeToken<ShowCategoriesResponse.Data.Category>() {}.type
                    val subCategory: ShowCategoriesResponse.Data.Category = Gson().fromJson(json,dType)
                    // Each product whose ancestor aliases include this alias adds one, so 3
                    // matching products raise the copy's count by 3 over the value it came with.
                    productList.value?.forEach { product: ProductListModel ->
                        if (product.categoryWithAncestorsAliases?.contains(subCategory.alias) == true)
                            subCategory.productCount += 1
                    }
                    subCategories.add(subCategory)
                }
            mergeSubCategoryList.value = subCategories
            mergeChipInProgress = false
        }
    }

    fun observeCategoriesResponse(): LiveData<ShowCategoriesResponse> {
        return categoriesResponse
    }

    fun updateCategoriesResponse(showCategoriesResponse: ShowCategoriesResponse?) {
        categoriesResponse.value = showCategoriesResponse
    }

    fun updateSelectedSubCategory(subCategory: ShowCategoriesResponse.Data.Category?) {
        selectedSubCategory.value = Pair(true, subCategory)
    }

    fun getSelectedSubCategory() = selectedSubCategory.value?.second

    fun observeSelectedSubCategory() = selectedSubCategory

    fun observeMergeSubCategory(): MutableLiveData<List<ShowCategoriesResponse.Data.Category>> {
        return mergeSubCategoryList
    }

    fun updateProductList(list: List<ProductListModel>?) {
        productList.value = list
    }

    fun observeProductList(): LiveData<List<ProductListModel>> = productList
}

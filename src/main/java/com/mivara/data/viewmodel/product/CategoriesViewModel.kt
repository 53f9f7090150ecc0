/*
 * Requests the category tree through an APIWrapper and reshapes its data into two-level
 * CategoryModel lists for an expandable view. startGetCategories hands the APIManager call to
 * categoriesResponse, while convertToCategoryModel works only on the data list it is given and
 * keeps no state.
 */
package com.mivara.data.viewmodel.product

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.CategoriesResponse
import com.mivara.data.model.CategoryModel
import com.mivara.data.model.ExpandableItemModel

class CategoriesViewModel : BaseViewModel() {
    val categoriesResponse =
        APIWrapper<CategoriesResponse>(APITag.Categories, viewModelScope, false, handleError = true)

    fun startGetCategories() {
        categoriesResponse.startRequest { APIManager.getCategories() }
    }

    /**
     * A null list gives an empty result. Each entry becomes one parent whose child list holds its
     * sub-categories in order, plus one select-all child when selectAllLabel is non-empty, so a
     * parent with 2 categories and label "All" gets 3 children.
     */
    fun convertToCategoryModel(dataList: List<CategoriesResponse.Data>?): List<CategoryModel> {
        val postList = arrayListOf<CategoryModel>()
        dataList?.forEach {
            val model = CategoryModel(data = it, parentTitle = null)
            val children = arrayListOf<CategoryModel>()
            it.categories?.forEach { category: CategoriesResponse.Category ->
                children.add(
                    CategoryModel(
                        category,
                        ExpandableItemModel.ViewType.Sub,
                        it.title
                    )
                )
            }
            // Extra "select all" entry pointing at the parent alias
            if ((it.selectAllLabel?.length ?: 0) > 0)
                // The select-all child reuses the parent's alias and is added after the real
                // sub-categories, so it comes last; a null or empty label adds nothing.
                children.add(
                    CategoryModel(
                        CategoriesResponse.Category(
                            it.alias,
                            null,
                            it.selectAllLabel,
                            null,
                            null,
                            null
                        ),
                        ExpandableItemModel.ViewType.Sub,
                        it.title
                    )
                )
            model.child = children.toMutableList()
            postList.add(model)
        }
        return postList
    }
}

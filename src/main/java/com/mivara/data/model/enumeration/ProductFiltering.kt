/*
 * Product filter kinds, each holding a mutable option list.
 */
package com.mivara.data.model.enumeration

import com.mivara.data.model.OptionModel

sealed class ProductFiltering(var optionList : List<OptionModel>) {
    /**
     * Flavor and Pounds are singletons, so each has one shared optionList, while every Date
     * instance gets a fresh list and a nullable date.
     */
    object Flavor : ProductFiltering(arrayListOf())
    object Pounds : ProductFiltering(arrayListOf())
    class Date(val dateValue : Long?) : ProductFiltering(arrayListOf())
}

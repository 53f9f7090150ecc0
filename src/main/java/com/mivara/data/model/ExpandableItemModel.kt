/*
 * Base for expandable list rows: each has a Root or Sub view type, a payload, an expanded flag and
 * child rows.
 */
package com.mivara.data.model

abstract class ExpandableItemModel {
    sealed class ViewType(val value: Int){
        object Root: ViewType(0)
        object Sub: ViewType(1)
    }

    abstract val viewType: ViewType
    abstract val data: Any?
    var isExpanded: Boolean = false
    var child: List<ExpandableItemModel> = mutableListOf()
}

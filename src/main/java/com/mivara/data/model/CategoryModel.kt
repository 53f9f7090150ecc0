/*
 * Expandable list item that defaults to the Root view type and carries arbitrary data plus its
 * parent's title.
 */
package com.mivara.data.model

class CategoryModel(override val data: Any?,
        override val viewType: ExpandableItemModel.ViewType = ExpandableItemModel.ViewType.Root,
                    val parentTitle: String?): ExpandableItemModel()

/*
 * Drawer menu entry that wraps a DrawerType and is a Root row by default.
 */
package com.mivara.data.model

import com.mivara.data.model.enumeration.DrawerType

class MenuModel(
    override var data: DrawerType,
    override val viewType: ExpandableItemModel.ViewType = ExpandableItemModel.ViewType.Root
): ExpandableItemModel()

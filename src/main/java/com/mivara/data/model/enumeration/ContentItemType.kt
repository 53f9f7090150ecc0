/*
 * Content item kinds, each holding a fixed integer code from 0 (None) to 4.
 */
package com.mivara.data.model.enumeration

sealed class ContentItemType(val value: Int) {
    object None : ContentItemType(0)
    object Image : ContentItemType(1)
    object Youtube : ContentItemType(2)
    object Html : ContentItemType(3)
    object BilingualImage : ContentItemType(4)
}

/*
 * Item kinds for a premium cake page, each singleton carrying a distinct integer code, running
 * from 0 for None up to 9 for GifText, so a code maps back to exactly one kind.
 */
package com.mivara.data.model.enumeration

sealed class PremiumCakeItemType(val value: Int ){
    object None : PremiumCakeItemType(0)
    object KeyVisual : PremiumCakeItemType(1)
    object Background : PremiumCakeItemType(2)
    object Heading : PremiumCakeItemType(3)
    object VideoImage : PremiumCakeItemType(4)
    object Anchor : PremiumCakeItemType(5)
    object ProductList : PremiumCakeItemType(6)
    object Card : PremiumCakeItemType(7)
    object ImageText : PremiumCakeItemType(8)
    object GifText : PremiumCakeItemType(9)
}

/*
 * Two singleton markers, NewsDetail and ProductDetail, with no attached data.
 */
package com.mivara.data.model.enumeration

sealed class ContentItemSource {
    object NewsDetail : ContentItemSource()
    object ProductDetail : ContentItemSource()
}

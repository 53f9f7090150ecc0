/*
 * Holds one banner entry, shown as either an image or a YouTube item according to itemType.
 */
package com.mivara.data.model

data class BannerModel(
    val itemType: ViewType,
    val image: String? = null,
    val youtube: String? = null,
    val url: String? = null,
    val openInApp: Boolean? = null
){
    enum class ViewType(val value: Int){
        IMAGE(0),
        YOUTUBE(1)
    }
}

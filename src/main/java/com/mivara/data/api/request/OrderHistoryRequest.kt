/*
 * Order history query where platform defaults to "android" and LAYOUT_HISTORY is a preset layout
 * value.
 */
package com.mivara.data.api.request

data class OrderHistoryRequest(
    val layout: String? = null,
    val platform: String? = "android"
) {
    companion object {
        const val LAYOUT_HISTORY = "history"
    }
}

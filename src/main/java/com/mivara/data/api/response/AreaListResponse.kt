/*
 * Response model with area entries, each a nullable alias and title, plus an optional select-all
 * label.
 */
package com.mivara.data.api.response

class AreaListResponse(override val data: List<Data>, val select_all_label: String?) :
    BaseResponse() {

    data class Data(
        val alias: String?,
        val title: String?
    )
}

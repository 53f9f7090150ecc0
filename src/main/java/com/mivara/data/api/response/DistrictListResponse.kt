/*
 * Models district entries, each keyed by alias and area alias, plus a select-all label.
 */
package com.mivara.data.api.response

class DistrictListResponse(
    override val data: List<Data>,
    val select_all_label: String?
) : BaseResponse() {
    data class Data(
        val alias: String?,
        val areaAlias: String?,
        val title: String?
    )
}

/*
 * Holds a non-null list of stores whose fields are all nullable; latitude and longitude arrive as
 * strings that callers must parse.
 */
package com.mivara.data.api.response

class StoreListResponse(
    override val data: List<Data>,
) : BaseResponse() {
    data class Data(
        val alias: String?,
        val areaAlias: String?,
        val businessHours: String?,
        val districtAlias: String?,
        val latitude: String?,
        val longitude: String?,
        val telephone: String?,
        val title: String?,
    )
}

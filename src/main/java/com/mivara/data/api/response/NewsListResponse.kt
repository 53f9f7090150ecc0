/*
 * News list reply: the inherited BaseResponse data is a list of entries, all fields nullable.
 */
package com.mivara.data.api.response

class NewsListResponse(
    override val data: List<Data>
) : BaseResponse() {

    data class Data(
        val alias: String?,
        val description: String?,
        val thumbnail: String?,
        val title: String?
    )
}

/*
 * Wraps a non-null list of stored receivers, each with id and title.
 */
package com.mivara.data.api.response

data class ListStoredReceiversResponse(
    override val data: List<Data>
) : BaseResponse() {
    data class Data(
        val id: String,
        val title: String
    )
}

/*
 * Models a paged list of notification messages: data holds the items, links the neighbouring page
 * references, and meta the page position and item counts.
 */
package com.mivara.data.api.response

data class InboxUnreadCountResponse(
    override val data: List<Data>?,
    val links: Links?,
    val meta: Meta?
) : BaseResponse() {
    /**
     * Every field is nullable and three are typed Any?, so callers must check each value before
     * use.
     */
    data class Data(
        val content: String?,
        val detail_url: Any?,
        val id: String?,
        val is_read: Boolean?,
        val last_read_at: Any?,
        val notification_content: String?,
        val notification_title: String?,
        val redirect_url: Any?,
        val sent_at: String?,
        val title: String?
    )

    data class Links(
        val first: String?,
        val last: String?,
        val next: Any?,
        val prev: Any?
    )

    data class Meta(
        val current_page: Int?,
        val from: Int?,
        val last_page: Int?,
        val path: String?,
        val per_page: Int?,
        val to: Int?,
        val total: Int?
    )
}

package com.mivara.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Inbox host, GET accounts/{id}/inbox-messages/ (member) and devices/{uuid}/inbox-messages/
 * (guest). Field names are snake_case as in InboxUnreadCountResponse.
 */
data class InboxMessageResponse(
    override val data: List<Data>? = null
) : BaseResponse() {
    /**
     * Passed to InboxDetailFragment as the Parcelable nav argument "message". is_read is var:
     * for guests InboxIndexViewModel overwrites it from the locally stored read ids, and a null
     * value counts as unread. detail_url, when not empty, opens in a web view.
     */
    @Parcelize
    data class Data(
        val content: String? = null,
        val detail_url: String? = null,
        val id: String? = null,
        var is_read: Boolean? = null,
        val message_date: String? = null,
        val title: String? = null
    ) : Parcelable
}

/*
 * Models a lucky-draw history reply as an optional list of entries whose prize, icon, redirect,
 * code and time fields are all nullable.
 */
package com.mivara.data.api.response

data class DrawHistoryResponse(
    override val content: List<Content>?
) : LuckyDrawBaseResponse() {
    data class Content(
        val prizeID: Int?,
        val prizeName: String?,
        val prizeIconID: Int?,
        val prizeIconUrl: String?,
        val prizeRedirect: String?,
        val drawCode: String?,
        val drawTime: String?
    )
}

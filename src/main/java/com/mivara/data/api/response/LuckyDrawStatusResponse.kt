/*
 * Lucky-draw status reply: content holds a numeric draw_status and a prize list, each prize with
 * two language-tagged image URLs.
 */
package com.mivara.data.api.response

data class LuckyDrawStatusResponse(
    override val content: Content?
) : LuckyDrawBaseResponse() {

    data class Content(
        val draw_status: Int?,
        val prize: List<Prize>?
    ) {
        data class Prize(
            val id: Int?,
            val imageUrlEn: String?,
            val imageUrlTc: String?
        )
    }
}

/*
 * Models lucky-draw content with a banner URL, a chance count, a draw code and a list of big
 * prizes.
 */
package com.mivara.data.api.response

data class DrawChanceResponse(
    override val content: Content?
) : LuckyDrawBaseResponse() {
    data class Content(
        val bannerUrl: String?,
        val drawChance: Int?,
        val drawCode: String?,
        val bigPrize: List<BigPrize>?
    ) {
        data class BigPrize(
            val name: String?,
            val quota: String?,
            val unit: String?
        )
    }
}

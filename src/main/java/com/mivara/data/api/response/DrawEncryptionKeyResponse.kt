/*
 * Wraps lucky-draw content carrying a single nullable key string.
 */
package com.mivara.data.api.response

data class DrawEncryptionKeyResponse(
    override val content: Content?
) : LuckyDrawBaseResponse() {
    data class Content(
        val key: String?
    )
}

/*
 * Base for lucky-draw replies: each carries a status with returncode and message, while subclasses
 * put their payload in content rather than data.
 */
package com.mivara.data.api.response

abstract class LuckyDrawBaseResponse(
    val status: Status? = null,
    override val data: Any? = null,
) : BaseResponse() {

    abstract val content: Any?

    data class Status(
        val returncode: String?,
        val message: String?,
    ) {
        // Codes are strings, so they match returncode by text, not as numbers.
        companion object {
            const val CODE_SUCCESS = "1000"
            const val CODE_OFFLINE = "1008"
            const val CODE_MAINTENANCE = "1009"
        }
    }
}

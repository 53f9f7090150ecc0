/*
 * Response whose data holds one nullable result string for account deletion.
 */
package com.mivara.data.api.response

data class AccountDeletionResponse(
    override val data: Data
) : BaseResponse() {
    data class Data(
        val result: String?
    )
}

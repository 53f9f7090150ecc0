/*
 * Carries one nullable forgot-password method string as the inherited data payload.
 */
package com.mivara.data.api.response

data class CheckEmailMobileVerifiedResponse (
        override val data : Data
) : BaseResponse() {
    data class Data(
            val forgotPasswordMethod : String?
    )
}

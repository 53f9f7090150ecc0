/*
 * Response model whose overridden data payload is one plain string.
 */
package com.mivara.data.api.response

data class AppVersionResponse(override val data: String) :
    BaseResponse()

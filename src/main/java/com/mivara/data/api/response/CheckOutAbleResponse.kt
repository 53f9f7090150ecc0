/*
 * Types data as Any?, so the payload can be absent or untyped.
 */
package com.mivara.data.api.response

data class CheckOutAbleResponse(
    override val data : Any?
) : BaseResponse()

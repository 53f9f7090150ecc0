/*
 * Wraps a response whose payload is a single non-null Boolean.
 */
package com.mivara.data.api.response

class ResetPasswordResponse(
    override val data: Boolean,
) : BaseResponse()

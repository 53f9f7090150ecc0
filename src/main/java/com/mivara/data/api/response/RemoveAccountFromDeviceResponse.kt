/*
 * Wraps a response whose payload is untyped and may be null.
 */
package com.mivara.data.api.response

class RemoveAccountFromDeviceResponse(
    override val data: Any?,
) :
    BaseResponse()

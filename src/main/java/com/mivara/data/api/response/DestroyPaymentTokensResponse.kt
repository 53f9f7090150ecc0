/*
 * Reply to destroying payment tokens; data is untyped and may be null.
 */
package com.mivara.data.api.response

class DestroyPaymentTokensResponse(
    override val data: Any?,
) : BaseResponse()

/*
 * Reply to destroying stored receivers; data is untyped and may be null.
 */
package com.mivara.data.api.response

class DestroyStoredReceiversResponse(
    override val data: Any?,
) : BaseResponse()

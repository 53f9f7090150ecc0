/*
 * Reply to a debug signal; data is untyped and may be null.
 */
package com.mivara.data.api.response

class DebugSignalResponse(
    override val data: Any?,
) : BaseResponse()

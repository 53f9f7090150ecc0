/*
 * Reply to destroying stored pickups; data is untyped and may be null.
 */
package com.mivara.data.api.response

class DestroyStoredPickupsResponse(
    override val data: Any?,
) : BaseResponse()

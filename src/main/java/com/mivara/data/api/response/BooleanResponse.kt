/*
 * Response whose data payload is a single nullable Boolean.
 */
package com.mivara.data.api.response

data class BooleanResponse (
    override val data: Boolean?
) : BaseResponse()

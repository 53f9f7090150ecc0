/*
 * Response whose data may be any value, including null.
 */
package com.mivara.data.api.response

class ReadInboxMessageResponse(
    override val data: Any?
) : BaseResponse()

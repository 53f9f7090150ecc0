/*
 * Response whose data payload is kept as Any, with no typed structure.
 */
package com.mivara.data.api.response

class AcceptTransferVouchersResponse(
    override val data: Any
) : BaseResponse()

/*
 * Voucher transfer data holds only one nullable message, overriding BaseResponse's data.
 */
package com.mivara.data.api.response

class TransferVoucherResponse(override val data: Data) : BaseResponse() {
    data class Data(
        val transferVouchersMessage: String?
    )
}

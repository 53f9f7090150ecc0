/*
 * Builds the NavDirections that open one voucher's detail from the voucher list, carrying the
 * voucher data and a VoucherTab.
 */
package com.mivara.ui.fragment.profile.voucher

import androidx.navigation.NavDirections
import app.ui.voucher.ActionVoucherIndexToVoucherDetail
import com.mivara.data.api.response.VoucherIndexResponse
import com.mivara.data.model.enumeration.VoucherTab

class VoucherListFragmentDirections private constructor() {
    companion object {
        /**
         * Both values may be null and are handed to ActionVoucherIndexToVoucherDetail as given.
         */
        fun voucherToVoucherDetail(voucherData: VoucherIndexResponse.Data?, voucherTab: VoucherTab?): NavDirections =
            ActionVoucherIndexToVoucherDetail(voucherData, voucherTab)
    }
}

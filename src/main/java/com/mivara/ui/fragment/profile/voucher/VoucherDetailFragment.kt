/*
 * Shows one voucher's details, driven by navigation arguments that carry the selected tab and the
 * voucher data. setupView fills the voucher card, description and terms, then passes the first
 * detail entry to showBarcode and selectShown. The page navigation bar and the recall button hand
 * their events to separate callback objects. A successful recall or transfer reported by
 * TransferVoucherViewModel pops this screen off the back stack.
 */
package com.mivara.ui.fragment.profile.voucher

import com.mivara.data.api.Status
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.voucher.VoucherDetailFragmentArgs
import app.ui.voucher.VoucherDetailCallback
import app.ui.base.BaseFragment
import forgetpassword.ActionDispatcher
import com.mivara.R
import com.mivara.data.api.response.VoucherIndexResponse
import com.mivara.data.model.enumeration.VoucherTab
import com.mivara.data.viewmodel.TransferVoucherViewModel
import com.mivara.databinding.FragmentVoucherDetailBinding
import com.mivara.helper.extension.isVisible
import com.mivara.helper.extension.loadQRCode
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding

class VoucherDetailFragment : BaseFragment(R.layout.fragment_voucher_detail) {

    val binding by viewBinding(FragmentVoucherDetailBinding::bind)
    /**
     * Despite its name, this holds the navigation arguments, not a view model; voucherTab and
     * voucherData are read from it throughout.
     */
    val tabViewModel by navArgs<VoucherDetailFragmentArgs>()
    val transferViewModel by viewModels<TransferVoucherViewModel>()

    override fun setupClickListeners() {
        // Recalls the detail of the page shown.
        binding.btnRecall.setOnDebouncedClickListener(ActionDispatcher(11, this)::invoke)
    }

    override fun setupView() {
        // With no voucher data the page count falls back to 0.
        binding.navigationBar.maxPage = tabViewModel.voucherData?.detailCount ?: 0
        binding.navigationBar.listener = VoucherDetailCallback(this, 3)
        binding.navigationBar.updatePageText() //Must be at last
        // The barcode image is shown only on the Available tab, and showBarcode later reads this
        // visibility, so this line must run before showBarcode is called.
        if (tabViewModel.voucherTab == VoucherTab.Available) binding.ivBarcode.toVisible() else binding.ivBarcode.toGone()
        tabViewModel.voucherData.let { data ->
            data?.let { voucherResponse ->
                binding.voucherView.bindVoucher(
                    voucherResponse, if (tabViewModel.voucherTab == VoucherTab.Available) getString(R.string.voucher_valid_for_x_days) else null, false
                ) { }
                binding.tvDescription.text = voucherResponse.description
                binding.tvTnc.text = voucherResponse.tnc
                // Takes the first detail entry, which is null when details is null or empty; both
                // helpers below accept null.
                val detail = voucherResponse.details?.getOrNull(0)
                showBarcode(detail)
                selectShown(detail)
            }
        }
    }

    override fun setupListeners() {
        // A successful recall and a successful transfer both close this screen.
        transferViewModel.recallVoucherResponse.observable.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) findNavController().popBackStack()
        }
        transferViewModel.transferVoucherResponse.observable.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS) findNavController().popBackStack()
        }
    }

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    /**
     * Changes the view only on the Transferred tab; on other tabs the recall button, remark and
     * PIN views keep their layout state.
     */
    fun selectShown(data: VoucherIndexResponse.Data.Detail?) {
        if (tabViewModel.voucherTab == VoucherTab.Transferred) {
            if (data?.showRecallButton == true) binding.btnRecall.toVisible() else binding.btnRecall.toGone()
            // The remark is hidden only when the message is non-null and empty; a null message
            // falls to the else branch.
            if (data?.remarkMessage?.isEmpty() == true) binding.tvRemark.toGone() else {
                binding.tvRemark.text = data?.remarkMessage
                binding.tvRemark.toVisible()
            }
            binding.tvPinNo.text = String.format(getString(R.string.pin_no_x), data?.displayRefNo)
            binding.tvPinNo.toVisible()
        }
    }

    fun showBarcode(data: VoucherIndexResponse.Data.Detail?) {
        // Loads the QR code and reference number only when setupView has made the barcode visible,
        // which happens only on the Available tab.
        if (binding.ivBarcode.isVisible) {
            binding.ivBarcode.loadQRCode(data?.barcode, Pair(1f, 1f))
            binding.tvRefNo.toVisible()
            binding.tvRefNo.text = data?.refNo
        }
    }
}

/*
 * Decodes a coupon passed as a JSON navigation argument, shows its shared description and terms,
 * and pages through its per-item details one at a time. The fields pageIndex and pageCount hold
 * the paging state. updatePreviousNextButton redraws everything for the current page: the code
 * image, reference number, page label, button states and the recall and remark area. Anything that
 * moves pageIndex must call it afterwards. setupView must run first because it sets couponData and
 * pageCount. Clicks go to helper listener objects attached in setupData, and the view model's
 * recall and transfer responses are observed in setupListeners.
 */
package com.mivara.ui.fragment.profile.coupon

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import checkoutaddress.ObserverWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivara.R
import com.mivara.data.api.response.MemberCouponsResponse.Data
import com.mivara.data.api.response.MemberCouponsResponse.Data.Detail
import com.mivara.data.model.enumeration.MemberCouponTab
import com.mivara.data.viewmodel.TransferMemberCouponViewModel
import com.mivara.helper.extension.loadBarCode
import com.mivara.helper.extension.loadQRCode
import com.mivara.helper.extension.log
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import app.ui.binding.FragmentMemberCouponDetailBinding
import forgetpassword.ActionDispatcher
import app.ui.membercoupon.CouponResponseHandler
import app.ui.membercoupon.MemberCouponDetailFragmentArgs
import app.ui.membercoupon.PageStepClickListener

class MemberCouponDetailFragment : BaseFragment(R.layout.fragment_member_coupon_detail) {
    val binding by viewBinding(FragmentMemberCouponDetailBinding::bind)
    val navArgs: MemberCouponDetailFragmentArgs by navArgs()

    val viewModel: TransferMemberCouponViewModel by viewModels()

    /**
     * Stays null when no JSON argument arrives, so every read below goes through safe calls and
     * the views are left unset.
     */
    var couponData: Data? = null
    /**
     * Zero-based index into details. The page label shows it plus one.
     */
    var pageIndex = 0
    /**
     * Set in setupView from detailCount, falling back to 1 when that is null.
     */
    var pageCount: Int = 0

    /**
     * A disabled button is also dimmed to half alpha, so its state is visible as well as enforced.
     */
    fun setNextEnabled(boolean: Boolean) {
        if (boolean) {
            binding.btnNext.isEnabled = true
            binding.btnNext.alpha = 1f
        } else {
            binding.btnNext.isEnabled = false
            binding.btnNext.alpha = 0.5f
        }
    }

    fun setPreviousEnabled(boolean: Boolean) {
        if (boolean) {
            binding.btnPrevious.isEnabled = true
            binding.btnPrevious.alpha = 1f
        } else {
            binding.btnPrevious.isEnabled = false
            binding.btnPrevious.alpha = 0.5f
        }
    }

    /**
     * Only acts on the TRANSFERRED tab. On other tabs the recall button and remark keep whatever
     * visibility they already have. A null detail hides both, since the == true test fails and
     * isNullOrEmpty is true.
     */
    fun updateRecallAndRemark(detail: Detail?) {
        if (navArgs.tab != null) {
            if (navArgs.tab == MemberCouponTab.TRANSFERRED) {
                if (detail?.showRecallButton == true) {
                    binding.btnRecall.toVisible()
                } else {
                    binding.btnRecall.toGone()
                }

                if (detail?.remarkMessage.isNullOrEmpty()) {
                    binding.tvRemark.toGone()
                } else {
                    binding.tvRemark.text = detail?.remarkMessage
                    binding.tvRemark.toVisible()
                }
            }

        }
    }

    override fun setupView() {
        binding.layoutContent.setRoundedCorner(6)

        navArgs.couponJsonString?.let { jsonString ->

            val type = object : TypeToken<Data>() {}.type
            couponData = Gson().fromJson(jsonString, type)

            // For example, detailCount 3 gives pages 0 to 2, while a missing detailCount gives a
            // single page with both buttons disabled.
            pageCount = couponData?.detailCount ?: 1

            // Only the AVAILABLE tab gets an action label on the coupon card. Every other tab, and
            // a null tab, passes null.
            val actionString = if (navArgs.tab != null) {
                when (navArgs.tab) {
                    MemberCouponTab.AVAILABLE -> getString(R.string.usable)
                    else -> {
                        null
                    }
                }
            } else {
                null
            }

            binding.couponView.bind(couponData, false, actionString, onClick = CouponResponseHandler(this, 2)::invoke)

            binding.tvDescription.text = couponData?.description

            binding.tvTnc.text = couponData?.tnc

            // pageIndex is still 0 on first setup, so this is the first detail.
            val detail = couponData?.details?.get(pageIndex)

            updateRecallAndRemark(detail)
        }

        // Which code view is visible is decided only here. updatePreviousNextButton reloads the
        // images but never changes their visibility. A barcodeType other than the two handled
        // leaves both views as they are.
        if (navArgs.tab == MemberCouponTab.AVAILABLE) {
            if (couponData?.details?.get(pageIndex)?.barcodeType == "pdf417") {
                binding.ivBarcode.toVisible()
            } else if (couponData?.details?.get(pageIndex)?.barcodeType == "qrcode") {
                binding.ivQrcode.toVisible()
            }
            // The reference number shows on the AVAILABLE tab whatever the barcodeType.
            binding.tvRefNo.toVisible()
        } else {
            // Every other tab, including a null one, hides the barcode, QR code and reference
            // number.
            binding.ivBarcode.toGone()
            binding.tvRefNo.toGone()
            binding.ivQrcode.toGone()
        }

        // Draws the first page and sets the initial button states.
        updatePreviousNextButton()
    }

    override fun shouldShowBottomNav(): Boolean = navArgs.showBottomNavBar

    /**
     * Previous and Next get separate listener instances, told apart by their second argument.
     */
    override fun setupData() {
        binding.btnPrevious.setOnClickListener(PageStepClickListener(this, 0))
        binding.btnNext.setOnClickListener(PageStepClickListener(this, 1))
        binding.btnRecall.setOnDebouncedClickListener(ActionDispatcher(8, this)::invoke)
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they are removed when the view is
     * destroyed rather than when the fragment is.
     */
    override fun setupListeners() {
        viewModel.recallCouponResponse.observable.observe(
            viewLifecycleOwner,
            ObserverWrapper(10, CouponResponseHandler(this, 1))
        )

        viewModel.transferMemberCouponResponse.observable.observe(
            viewLifecycleOwner,
            ObserverWrapper(10, CouponResponseHandler(this, 0))
        )
    }

    /**
     * Redraws the current page from pageIndex. For example, with pageCount 3 the label reads 2 of
     * 3 at pageIndex 1 and both buttons are enabled. At pageIndex 2 Next is disabled.
     */
    fun updatePreviousNextButton() {
        binding.tvPage.text = String.format(
            getString(R.string.detail_number_of_number), pageIndex + 1, pageCount
        )

        // A pdf417 barcode is drawn at 183 by 50, and a QR code at 150 by 150.
        if (couponData?.details?.get(pageIndex)?.barcodeType == "pdf417") {
            binding.ivBarcode.loadBarCode(
                couponData?.details?.get(pageIndex)?.barcode,
                Pair(183f, 50f)
            )
        } else if (couponData?.details?.get(pageIndex)?.barcodeType == "qrcode") {
            binding.ivQrcode.loadQRCode(
                couponData?.details?.get(pageIndex)?.barcode,
                Pair(150f, 150f)
            )
        }
        binding.tvRefNo.text = couponData?.details?.get(pageIndex)?.refNo

        log(this, "updatePreviousNextButton called , maxPage : $pageCount")

        // Checked first, so a single page disables both buttons even though pageIndex is also 0.
        if (pageCount == 1) {
            setPreviousEnabled(false)
            setNextEnabled(false)
        } else if (pageIndex == 0) {
            // Disable the "Previous" button if on the first page
            setPreviousEnabled(false)
            setNextEnabled(true)
        } else if (pageIndex == pageCount - 1) {
            // Disable the "Next" button if on the last page
            setPreviousEnabled(true)
            setNextEnabled(false)
        } else {
            // Enable both buttons for other pages
            setPreviousEnabled(true)
            setNextEnabled(true)
        }
        val detail = couponData?.details?.get(pageIndex)

        updateRecallAndRemark(detail)
    }

}

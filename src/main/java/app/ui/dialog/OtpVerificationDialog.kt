/*
 * Runs the phone-number OTP dialog. Before showing, it hides the OTP entry area and enables
 * confirm. It also observes the phone-update response, the phone-activation response and incoming
 * SMS through ObserverAdapter(this, 0–2), with q() as owner. After showing, it wires cancel,
 * confirm and resend to OtpDialogAction(this, 0–2) and watches the OTP text with
 * TextChangeWatcher(5, this). F() cancels any running countdown.
 */
package app.ui.dialog

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import adapters.ReceiverOption
import app.ui.base.BaseDialogFragment
import app.widget.TextChangeWatcher
import com.google.android.material.button.MaterialButton
import com.mivara.R
import com.mivara.data.viewmodel.member.OtpViewModel
import com.mivara.databinding.DialogMobileNumOtpVerificationBinding
import com.mivara.helper.SMSLiveData
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.viewBinding

class OtpVerificationDialog @JvmOverloads constructor() : BaseDialogFragment(R.layout.dialog_mobile_num_otp_verification) {
    val binding by viewBinding(DialogMobileNumOtpVerificationBinding::bind)
    val viewModel by viewModels<OtpViewModel>()
    var countDownTimer: CountDownTimer? = null
    var sessionHelper: ((ReceiverOption) -> Unit)? = null
    var otpSent = false
    /**
     * Created on first access, so the SMS source exists only once onBeforeShow reads it, and
     * requireContext throws if the fragment is not attached at that point.
     */
    val smsLiveData = lazy { SMSLiveData(requireContext()) }

    override fun F() {
        super.F()
        // Without this, a running timer keeps calling back after F().
        countDownTimer?.cancel()
    }

    override fun onBeforeShow() {
        binding.clContainer.setRoundedCorner(15, false, false)
        binding.containerOtp.clViewOtp.visibility = View.GONE
        binding.btnConfirm.setButtonEnabled(true)

        viewModel.updatePhoneNumberOtpResponse.observable.observe(q(), ObserverAdapter(this, 0))

        viewModel.profilePhoneNumberActivateResponse.observable.observe(q(), ObserverAdapter(this, 1))

        (smsLiveData.value as SMSLiveData).observe(q(), ObserverAdapter(this, 2))
    }

    override fun onAfterShow() {
        binding.btnCancel.setOnDebouncedClickListener(OtpDialogAction(this, 0))
        binding.btnConfirm.setOnDebouncedClickListener(OtpDialogAction(this, 1))
        binding.containerOtp.btnResend.setOnDebouncedClickListener(OtpDialogAction(this, 2))
        binding.containerOtp.etOtp.addTextChangedListener(TextChangeWatcher(5, this))
    }

    companion object {
        @JvmStatic
        fun MaterialButton.setButtonEnabled(enabled: Boolean) {
            if (enabled) {
                isEnabled = true
                alpha = 1.0f
            } else {
                isEnabled = false
                alpha = 0.5f
            }
        }
    }
}

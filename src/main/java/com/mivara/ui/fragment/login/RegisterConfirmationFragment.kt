/*
 * Shows the registration details saved in the activity-scoped MemberRegisterViewModel as
 * label-value rows, and lets the user enter, resend and submit the one-time code that activates
 * the account. setupView builds the rows and the starting button states. setupData wires the
 * Cancel, Confirm and Resend buttons and the code field. setupListeners reacts to the OTP send
 * result, to codes read from SMS and to the activation result. OtpViewModel belongs to the
 * activity, so its request state outlives this screen; Cancel and Resend clear the activation
 * state first.
 */
package com.mivara.ui.fragment.login

import androidx.core.view.WindowCompat
import app.ui.action2.MultiTypeRowAdapter
import app.ui.action.ActionTask
import android.os.Build
import android.util.Log
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.api.Status
import com.mivara.data.viewmodel.member.MemberRegisterViewModel
import com.mivara.data.viewmodel.member.OtpViewModel
import app.ui.binding.FragmentRegisterConfirmationBinding
import com.mivara.helper.SMSLiveData
import com.mivara.helper.extension.formatMonthAndDay
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding

class RegisterConfirmationFragment : BaseFragment(R.layout.fragment_register_confirmation) {

    val binding by viewBinding(FragmentRegisterConfirmationBinding::bind)
    val adapter = MultiTypeRowAdapter(R.layout.item_member, null, 4)

    /**
     * Scoped to the activity through ownerProducer, so this instance and its request state live as
     * long as the activity, not this fragment.
     */
    val otpViewModel by viewModels<OtpViewModel>(ownerProducer = { requireActivity() })
    val memberRegisterViewModel by activityViewModels<MemberRegisterViewModel>()

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first read in
     * setupListeners, after attach. Each code it emits is written into the OTP field.
     */
    val smsLiveData by lazy { SMSLiveData(requireContext()) }

    override fun setupView() {
        Log.d("vhbhkinjl","111111111111")
        // On API 35 and above, content is drawn edge to edge and the bottom button bar is padded
        // by the system bar height, so the buttons sit above the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val window = activity?.window
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val contentView = binding.layoutBottomButtons.root
                ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
                    insets
                }
            }
        }
        binding.rvMembers.initLinearLayout(adapter)
        val memberRegisterRequest = memberRegisterViewModel.requestData()
        Log.d("vhbhkinjl",memberRegisterRequest.countryCode.toString())
        Log.d("vhbhkinjl111111",memberRegisterRequest.mobile.toString())
        val birthMonth = memberRegisterRequest.birthMonth
        val birthDay = memberRegisterRequest.birthDay
        // Each pair is a label and its value. The !! calls require last name, first name, mobile,
        // email and referral code to be set by the time this screen opens, and a null throws.
        // Gender "M" shows male, and any other value, null included, shows female. The date shows
        // "-" unless both month and day are non-empty. The phone row adds "+" to the stored code,
        // which has none, so "852" and "91234567" give "+852 91234567".
        val members = arrayListOf(
            getString(R.string.register_confirmation_member_gender) to if (memberRegisterRequest.gender == "M") getString(R.string.register_confirmation_member_gender_male) else getString(
                R.string.register_confirmation_member_gender_female
            ),
            getString(R.string.register_confirmation_member_last_name) to memberRegisterRequest.lastName!!,
            getString(R.string.register_confirmation_member_first_name) to memberRegisterRequest.firstName!!,
            getString(R.string.register_confirmation_member_date_of_birth) to (if (!birthMonth.isNullOrEmpty() && !birthDay.isNullOrEmpty()) formatMonthAndDay(birthMonth.toIntOrNull(),
                birthDay.toIntOrNull())
            else "-"),
            getString(R.string.register_confirmation_member_phone_number) to "+${memberRegisterRequest.countryCode} ${memberRegisterRequest.mobile!!}",
            getString(R.string.register_confirmation_member_email) to memberRegisterRequest.email!!,
            getString(R.string.register_confirmation_member_octopus_number) to (memberRegisterRequest.octopus?.let {
                // Keeps the first four characters and masks the rest, so "12345678" shows
                // "1234****". A value of four characters or fewer, or a null octopus, shows "-".
                if (it.length > 4) "${it.substring(0, 4)}****" else "-"
            } ?: "-"),
            getString(R.string.register_confirmation_member_referral_code) to memberRegisterRequest.regCode!!
        )
        adapter.setList(members)
        binding.layoutBottomButtons.btnLeft.text = getString(R.string.common_cancel)
        binding.layoutBottomButtons.btnRight.text = getString(R.string.common_confirm)
        // Resend starts disabled. The OTP response observer enables it after the resend interval
        // on success, or at once on FAILURE.
        setButtonEnabled(binding.layoutOtp.btnResend, false)
        val confirmButton = binding.layoutBottomButtons.btnRight
        // Sets the starting Confirm state from any text already in the field; the
        // doAfterTextChanged listener in setupData keeps it in step after that.
        val hasInput = binding.layoutOtp.etOtp.text.isNotEmpty()
        if (hasInput) {
            confirmButton.isEnabled = true
            confirmButton.alpha = 1f
        } else {
            confirmButton.isEnabled = false
            confirmButton.alpha = 0.5f
        }
    }

    override fun setupData() {
        binding.layoutBottomButtons.btnLeft.setOnDebouncedClickListener {
            // Clears the activation state in the activity-scoped view model before leaving, so it
            // does not carry past this screen.
            otpViewModel.resetRegisterActivateState()
            findNavController().navigateUp()
        }
        // Confirm sends the entered OTP for activation. The wrapper is not reset here: the observer
        // set in setupListeners watches the current one.
        binding.layoutBottomButtons.btnRight.setOnDebouncedClickListener {
            otpViewModel.startRegisterActivateRequest(binding.layoutOtp.etOtp.text.toString())
        }
        binding.layoutOtp.btnResend.setOnDebouncedClickListener {
            val memberRegisterRequest = memberRegisterViewModel.requestData()
            // Disabled at once so repeated taps cannot send again until the register OTP observer
            // enables it. The region code gets the "+" that the stored country code lacks, so
            // "852" becomes "+852".
            setButtonEnabled(binding.layoutOtp.btnResend, false)
            otpViewModel.resetRegisterActivateState()
            otpViewModel.updateSelectedMobileRegionCode("+${memberRegisterRequest.countryCode}")
            otpViewModel.startRegisterOtpRequest(
                mobile = memberRegisterRequest.mobile.toString()
            )
        }
        // Any text enables Confirm at full opacity, and an empty field disables it at half
        // opacity. A code written into the field from smsLiveData also passes through here.
        binding.layoutOtp.etOtp.doAfterTextChanged { otpCode ->
            val hasInput = !otpCode.isNullOrEmpty()
            val confirmButton = binding.layoutBottomButtons.btnRight
            if (hasInput) {
                confirmButton.isEnabled = true
                confirmButton.alpha = 1f
            } else {
                confirmButton.isEnabled = false
                confirmButton.alpha = 0.5f
            }
        }
    }

    override fun setupListeners() {
        otpViewModel.registerOtpResponse.observable.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                showToast("OTP sent successfully to ${memberRegisterViewModel.requestData().mobile}")
                // The delay runs on the button's own handler, with otpResendInterval passed to
                // postDelayed as milliseconds.
                binding.layoutOtp.btnResend.postDelayed({
                    setButtonEnabled(binding.layoutOtp.btnResend, true)
                }, otpViewModel.otpResendInterval)
            } else {
                // Any status other than SUCCESS toasts the error message. Only FAILURE re-enables
                // Resend at once, so any other status leaves it disabled.
                showToast(it.error?.message.toString())
                if (it.status == Status.FAILURE) setButtonEnabled(binding.layoutOtp.btnResend, true)
            }
        }
        smsLiveData.observe(viewLifecycleOwner) { otpCode ->
            binding.layoutOtp.etOtp.setText(otpCode)
        }
        otpViewModel.registerActivateResponse.observable.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // Only SUCCESS moves on: ActionTask 18 stores the member token, loads the profile
                // and opens the success screen. Any other status shows the error message and
                // stays here.
                ActionTask(this, 18, it).invoke()
            } else {
                showToast(it.error?.message.toString())
            }
        }
    }

    override fun shouldShowBottomNav(): Boolean = false
}

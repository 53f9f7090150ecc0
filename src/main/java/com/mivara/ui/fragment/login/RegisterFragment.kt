/*
 * Collects the registration form, checks it, saves it into the activity-scoped
 * MemberRegisterViewModel and sends the register request; on success the confirmation screen opens
 * and reads that same request. The saved request is what the form is rebuilt from: input fields
 * have framework state saving off, and onViewStateRestored writes the request back into the views.
 * updateConfirmButtonState runs after every input, gender, privacy or restore change. Back and the
 * toolbar close both go to the onboarding screen.
 */
package com.mivara.ui.fragment.login

import androidx.core.view.WindowCompat
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.viewmodel.member.MemberRegisterViewModel
import app.ui.binding.FragmentRegisterBinding
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.formatMonthAndDay
import com.mivara.helper.extension.triggerCheckBoxOnClick
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.activity.MainActivity
import com.mivara.ui.custom.AppTextInputView
import app.drawer.ClickListener
import app.ui.bindings.ActionLambda
import app.ui.register.ClickableLinkSpan
import app.ui.register.RegisterFragmentArgs
import adapters.ReceiverOption
import span.SpannableBuilder

class RegisterFragment : BaseFragment(R.layout.fragment_register) {

    val binding by viewBinding(FragmentRegisterBinding::bind)
    val memberRegisterViewModel by activityViewModels<MemberRegisterViewModel>()
    /**
     * Navigation arguments of this screen; only referralCode is read, to prefill the referral
     * field.
     */
    private val prefillViewModel by navArgs<RegisterFragmentArgs>()

    /**
     * Filled in setupData and empty until then, so before that updateConfirmButtonState finds no
     * invalid field.
     */
    private var inputViews = arrayListOf<AppTextInputView>()
    /**
     * The selected dialling code with its "+". updateCountryCode keeps it in step with the
     * display, and saveRegisterRequest stores it without the "+".
     */
    var countryCode = "+852"

    /**
     * onAttach runs when the fragment attaches, not each time its view is rebuilt. So the reset
     * does not clear values saved before moving to the confirmation screen while this fragment
     * stays on the back stack.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // reset register data before use
        memberRegisterViewModel.resetMemberRegisterRequest()

        // Back from this screen goes to onboarding instead of popping. The callback has this
        // fragment as its lifecycle owner, so it is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToOnboardFragment())
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * hasOkInput is true when any checked field is invalid. The button is enabled only when no
     * checked field is invalid, a gender button is checked and the privacy box is ticked; a valid
     * form with no gender picked stays disabled. The referral code is not in inputViews, so it is
     * never checked either.
     */
    fun updateConfirmButtonState() {
        val hasOkInput = inputViews.any { inputView ->
            // octopus and birthday inputs are not checked
            inputView != binding.inputOctopus && inputView != binding.inputBirthday && !inputView.isValid
        }

        if (!hasOkInput && (binding.layoutGender.btnLeft.isChecked || binding.layoutGender.btnRight.isChecked) && binding.cbAgreePrivacy.isChecked) binding.bottomButton.setDisabledState(
            false
        ) else binding.bottomButton.setDisabledState(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On API 35 and above, the layout is drawn edge to edge and the root is padded by the
        // status bar and navigation bar heights.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val window = activity?.window
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                val contentView = binding.root
                ViewCompat.setOnApplyWindowInsetsListener(contentView) { insetView, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    insetView.setPadding(insetView.paddingLeft, systemBars.top, insetView.paddingRight, systemBars.bottom)
                    insets
                }
            }
        }
        
        // Initialize country code selector with default country code
        val countries = listOf(
            ReceiverOption("+852", R.drawable.flag_hk),
            ReceiverOption("+853", R.drawable.flag_mo),
            ReceiverOption("+86", R.drawable.flag_cn)
        )
        
        Log.d(RegisterFragment::class.java.simpleName, "Setting up country code selector with ${countries.size} countries")
        
        // Picks "+852", with the first entry as the fallback when no entry matches.
        val defaultCountry = countries.firstOrNull { it.value == "+852" } ?: countries[0]
        Log.d(RegisterFragment::class.java.simpleName, "Default country: ${defaultCountry.value}, flagResId: ${defaultCountry.receiver}")
        
        updateCountryCode(defaultCountry)
        
        // The dialog lists the codes in the same order as countries, so the tapped index selects
        // the matching entry directly.
        binding.btnCountryCode.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setItems(countries.map { it.value }.toTypedArray()) { _, which ->
                    updateCountryCode(countries[which])
                }
                .show()
        }
        
        // set prefill reference code
        prefillViewModel.referralCode?.takeIf { it.isNotBlank() }?.let {
            // onViewCreated runs before onViewStateRestored, which writes the saved referral code
            // only when it is not blank. So a prefilled code stays when none was saved.
            binding.inputReferralCode.setText(it)
        }
    }

    override fun setupView() {
        // text
        @StringRes val textAllId = R.string.register_privacy_next_TEXT
        @StringRes val textCollectionId = R.string.register_privacy_next_collection
        @StringRes val textShareId = R.string.register_privacy_next_share
        val text = getString(textAllId)
        val textCollection = getString(textCollectionId)
        val textShare = getString(textShareId)
        val textPrefix = text.substring(0, text.indexOf(textCollection))
        val textPostfix =
            text.substring(text.indexOf(textShare) + textShare.length + 1, text.length)

        // interaction
        binding.tvPrivacy.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }.text = SpannableBuilder(text).also { span ->
            var index = 0
            // Each loop spans every occurrence of its part, searching again from just past the
            // last match. The collection and share parts get ClickableLinkSpan with true, the
            // prefix and postfix with false, and all four click handlers are empty.
            while (index != -1) {
                index = span.toString().indexOf(textCollection, index)
                if (index != -1) {
                    span.setSpan(
                        span = ClickableLinkSpan(this, true) { }, fromIndex = index, toIndex = index + textCollection.length
                    )
                    index += textCollection.length
                }
            }
            index = 0
            while (index != -1) {
                index = span.toString().indexOf(textShare, index)
                if (index != -1) {
                    span.setSpan(
                        span = ClickableLinkSpan(this, true) { }, fromIndex = index, toIndex = index + textShare.length
                    )
                    index += textShare.length
                }
            }
            index = 0
            while (index != -1) {
                index = span.toString().indexOf(textPrefix, index)
                if (index != -1) {
                    span.setSpan(
                        span = ClickableLinkSpan(this, false) { }, fromIndex = index, toIndex = index + textPrefix.length
                    )
                    index += textPrefix.length
                }
            }
            index = 0
            while (index != -1) {
                index = span.toString().indexOf(textPostfix, index)
                if (index != -1) {
                    span.setSpan(
                        span = ClickableLinkSpan(this, false) { }, fromIndex = index, toIndex = index + textPostfix.length
                    )
                    index += textPostfix.length
                }
            }
        }
    }

    override fun setupData() {
        binding.toolbar.apply {
            setOnEventClick(AppToolbarEvent.CLOSE) {
                findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToOnboardFragment())
            }
        }
        // The two gender buttons work as a pair: checking one unchecks the other, then the submit
        // state is checked again.
        binding.layoutGender.apply {
            btnRight.setOnClickListener {
                updateOutlineButtonState(btnRight, true)
                updateOutlineButtonState(btnLeft, false)
                updateConfirmButtonState()
            }
            btnLeft.setOnClickListener {
                updateOutlineButtonState(btnLeft, true)
                updateOutlineButtonState(btnRight, false)
                updateConfirmButtonState()
            }
        }
        // Saved first, so the confirmation screen reads the current values. The register request
        // sends the OTP; its observer in setupListeners opens the confirmation screen on success.
        binding.bottomButton.setOnClickAction {
            saveRegisterRequest()
            memberRegisterViewModel.startMemberRegisterRequest()
        }
        inputViews = arrayListOf(
            binding.inputLastName,
            binding.inputFirstName,
            binding.inputBirthday,
            binding.inputMobile,
            binding.inputEmail,
            binding.inputOctopus,
            binding.inputPassword,
            binding.inputPasswordConfirmation
        )
        inputViews.forEach { inputView ->
            (inputView.binding.inputField as EditText).apply {
                // The framework does not restore these fields. Their values come back from the
                // view model in onViewStateRestored instead.
                isSaveEnabled = false
                isSaveFromParentEnabled = false
            }
            inputView.setListener {
                updateConfirmButtonState()
            }
        }
        binding.cbAgreePrivacy.setOnCheckedChangeListener { _, _ ->
            updateConfirmButtonState()
        }
        binding.tvReceivePromo.apply {
            triggerCheckBoxOnClick(binding.cbReceivePromo)
        }
        // The birthday field opens the month-and-day picker.
        (binding.inputBirthday.binding.inputField as EditText).apply {
            // Not focusable, so a tap goes to the click listener instead of starting text entry.
            isFocusable = false
            setOnClickListener(ClickListener(binding.inputBirthday, 4, binding.inputBirthday.binding))
        }
    }

    override fun setupListeners() {
        // Fetched once here, and the response callback uses this controller.
        val navigator = findNavController()
        // SUCCESS opens the confirmation screen; the server's field errors show under their fields.
        memberRegisterViewModel.response.observable.observe(viewLifecycleOwner) {
            BaseFragment.handleResponse(this, it, null, memberRegisterViewModel.response, ActionLambda(7, this), null, {
                navigator.navigate(RegisterFragmentDirections.actionRegisterFragmentToRegisterConfirmationFragment())
            }, 42)
        }

    }

    override fun shouldShowBottomNav(): Boolean = false

    // Runs once the view exists and setupData has filled inputViews: the restore below writes into
    // the binding's views.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // A logged-in user does not stay here: the navigation is posted to run after the current
        // work, and the return skips restoring the form.
        if (AppRuntime.getIsLogin()) {
            view?.post {
                // navigate to home page when user is already logged in
                (requireActivity() as? MainActivity)?.navigateToHome()
            }
            return
        }

        hideLoading2()

        // The stored code has no "+" because saveRegisterRequest strips it, so the "+" is added
        // back before matching. A code not among the three options, or no code, leaves the default
        // set in onViewCreated.
        val countryCodeStr = memberRegisterViewModel.requestData().countryCode
        val hasCountryCode = !countryCodeStr.isNullOrBlank()

        if (hasCountryCode) {
            // Add the prefix
            val selectedCountryCode = "+$countryCodeStr"
            
            // Get all available country codes
            val countries = listOf(
                ReceiverOption("+852", R.drawable.flag_hk),
                ReceiverOption("+853", R.drawable.flag_mo),
                ReceiverOption("+86", R.drawable.flag_cn)
            )
            
            // Find and set the selected country code
            countries.firstOrNull { it.value == selectedCountryCode }?.let { country ->
                updateCountryCode(country)
            }
        }

        // restore data from view model
        val memberRegisterRequest = memberRegisterViewModel.requestData()
        // "M" checks the right button and "F" the left. Any other value, null included, leaves
        // both unchecked, which keeps submit disabled.
        updateOutlineButtonState(binding.layoutGender.btnRight, memberRegisterRequest.gender == "M")
        updateOutlineButtonState(binding.layoutGender.btnLeft, memberRegisterRequest.gender == "F")
        binding.inputLastName.setText(memberRegisterRequest.lastName)
        binding.inputFirstName.setText(memberRegisterRequest.firstName)
        binding.inputMobile.setText(memberRegisterRequest.mobile)
        binding.inputEmail.setText(memberRegisterRequest.email)
        binding.inputOctopus.setText(memberRegisterRequest.octopus)
        binding.inputPassword.setText(memberRegisterRequest.password)
        binding.inputPasswordConfirmation.setText(memberRegisterRequest.passwordConfirmation)
        memberRegisterRequest.regCode.takeIf { !it.isNullOrBlank() }?.let {
            binding.inputReferralCode.setText(memberRegisterRequest.regCode)
        }

        // The field's monthDay is set only when both parts parse as numbers, so "3" and "15" give
        // (3, 15). The text is set whenever both are non-null.
        val birthMonth = memberRegisterRequest.birthMonth
        val birthDay = memberRegisterRequest.birthDay
        if (birthMonth != null && birthDay != null) {
            val month = birthMonth.toIntOrNull()
            val day = birthDay.toIntOrNull()
            if (month != null && day != null) {
                binding.inputBirthday.monthDay = Pair(month, day)
            }
            binding.inputBirthday.setText(
                formatMonthAndDay(birthMonth.toIntOrNull(), birthDay.toIntOrNull())
            )
        }

        // Compared with true, so a null flag leaves the box unchecked.
        binding.cbReceivePromo.isChecked = memberRegisterRequest.receivePromo == true

        // Runs last so the submit button matches all the restored values together.
        updateConfirmButtonState()
    }
    
    /**
     * Shows the flag and the code, stores the code for saveRegisterRequest and picks the mobile
     * hint: "+852" and "+853" get the local hint, and any other code gets the global one. If any
     * step throws, the error is logged and the code, field and hint are set again without the
     * flag.
     */
    fun updateCountryCode(country: ReceiverOption) {
        val countryCode = country.value
        val flagResId = country.receiver
        
        try {
            Log.d(RegisterFragment::class.java.simpleName, "Updating country code display: $countryCode, flagResId: $flagResId")
            
            // Update flag icon
            binding.ivCountryFlag.setImageResource(flagResId)
            
            // Update country code display
            binding.tvCountryCode.text = countryCode
            this.countryCode = countryCode
            
            // Update input hint based on country code
            val inputHintId = if (countryCode == "+852" || countryCode == "+853") {
                R.string.register_section1_phone_number_hint
            } else {
                R.string.register_section1_phone_number_global_hint
            }
            binding.inputMobile.setHint(getString(inputHintId))
            
            Log.d(RegisterFragment::class.java.simpleName, "Successfully updated country code display")
        } catch (e: Exception) {
            Log.e(RegisterFragment::class.java.simpleName, "Error updating country code display", e)
            // Update country code display without the flag icon
            binding.tvCountryCode.text = countryCode
            this.countryCode = countryCode
            
            // Update input hint based on country code
            val inputHintId = if (countryCode == "+852" || countryCode == "+853") {
                R.string.register_section1_phone_number_hint
            } else {
                R.string.register_section1_phone_number_global_hint
            }
            binding.inputMobile.setHint(getString(inputHintId))
        }
    }

    /**
     * Copies every field into the shared request, and the confirmation screen reads it from there.
     * countryCode "+852" is stored as "852". gender takes the right button's tag when that button
     * is checked, otherwise the left's; submit is enabled only when one is checked. monthDay (3,
     * 15) gives "3" and "15", and with no date picked both are empty strings.
     */
    private fun saveRegisterRequest() {
        // update view model request
        binding.run {
            memberRegisterViewModel.updateMemberRegisterRequest(
                countryCode = countryCode.removePrefix("+"),
                lastName = inputLastName.getText(),
                firstName = inputFirstName.getText(),
                gender = if (layoutGender.btnRight.isChecked) layoutGender.btnRight.tag as String else layoutGender.btnLeft.tag as String,
                birthMonth = inputBirthday.monthDay?.first?.toInt()?.toString() ?: "",
                birthDay = inputBirthday.monthDay?.second?.toString() ?: "",
                email = inputEmail.getText(),
                mobile = inputMobile.getText(),
                octopus = inputOctopus.getText(),
                password = inputPassword.getText(),
                passwordConfirmation = inputPasswordConfirmation.getText(),
                regCode = inputReferralCode.getText(),
                isAcceptTnc = cbAgreePrivacy.isChecked,
                receivePromo = cbReceivePromo.isChecked
            )
        }
    }

}

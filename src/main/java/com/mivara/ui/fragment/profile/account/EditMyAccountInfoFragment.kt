/*
 * Shows and edits the member's account: setupData fills the personal fields from
 * AppPreferences.memberData and starts list requests for stored pickups, stored receivers and
 * payment tokens. observeData passes each of the seven list, delete and profile-update responses
 * to ResponseObserver, each with its own code. The mobile number, its dial code and its verified
 * state are kept in OtpViewModel, which the OTP dialog also uses. selectedMobileRegionCode mirrors
 * the region shown on screen. The three adapters are reused across list setups, and each section's
 * visibility follows its adapter's item count.
 */
package com.mivara.ui.fragment.profile.account

import androidx.core.view.WindowCompat
import app.list.PaymentTokenAdapter
import app.list.StoredPickupAdapter
import app.list.StoredReceiverAdapter
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.mivara.R
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.data.viewmodel.common.PaymentTokensViewModel
import com.mivara.data.viewmodel.common.StoredPickupsViewModel
import com.mivara.data.viewmodel.common.StoredReceiversViewModel
import com.mivara.data.viewmodel.member.OtpViewModel
import com.mivara.data.viewmodel.member.UpdateProfileViewModel
import com.mivara.helper.AppPreferences
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.detachAdaptersOnDestroyView
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.formatMonthAndDay
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.log
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.showWithTag
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.triggerCheckBoxOnClick
import com.mivara.helper.extension.viewBinding
import app.ui.binding.FragmentEditMyAccountInfoBinding
import app.ui.dialog.OtpVerificationDialog
import app.drawer.ClickListener
import melvemex.EditAccountInfoAction
import melvemex.EditAccountInfoCallback
import melvemex.MobileInputWatcher
import melvemex.ResponseObserver
import adapters.ReceiverOption
import G1.e_2

class EditMyAccountInfoFragment :
    BaseFragment(R.layout.fragment_edit_my_account_info) {

    val binding: FragmentEditMyAccountInfoBinding by viewBinding(FragmentEditMyAccountInfoBinding::bind)

    /**
     * The three adapters start with no data and position set to RecyclerView.NO_POSITION (-1);
     * they belong to the fragment, not to the view, so they outlive any single RecyclerView they
     * are attached to.
     */
    val pickupsAdapter = StoredPickupAdapter(R.layout.item_layout_stored, null).apply {
        position = RecyclerView.NO_POSITION
    }
    val receiversAdapter = StoredReceiverAdapter(R.layout.item_layout_stored, null).apply {
        position = RecyclerView.NO_POSITION
    }
    val paymentTokensAdapter = PaymentTokenAdapter(R.layout.item_layout_payment_methods, null).apply {
        position = RecyclerView.NO_POSITION
    }

    val updateProfileViewModel: UpdateProfileViewModel by viewModels()
    val paymentTokensViewModel: PaymentTokensViewModel by viewModels()
    val storedPickupsViewModel: StoredPickupsViewModel by viewModels()
    val storedReceiversViewModel: StoredReceiversViewModel by viewModels()
    val otpViewModel: OtpViewModel by viewModels()
    /**
     * Dial code of the region currently shown; it is replaced only in updateMobileRegion, which
     * also hands it to OtpViewModel.
     */
    var selectedMobileRegionCode: String = "+852" // Default to Hong Kong


    override fun getFirebaseScreen(): FirebaseScreen = FirebaseScreen.UpdateProfile

    override fun shouldShowBottomNav(): Boolean = false

    /**
     * From API 35 (VANILLA_ICE_CREAM) the window draws behind the system bars, so the root is
     * padded by the bar insets to keep the form clear of them; older versions are left unchanged.
     * The insets are returned unconsumed, so child views still receive them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            activity?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    root.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                    insets
                }
            }
        }
    }

    /**
     * The OTP dialog is shown on childFragmentManager, so it passes through here whenever it is
     * attached, including when it is restored after recreation; its sessionHelper is set each
     * time, so a region picked in it updates this screen and then closes the dialog.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is OtpVerificationDialog) {
            childFragment.sessionHelper = { region: ReceiverOption ->
                updateMobileRegion(region)
                childFragment.dismiss()
            }
        }
    }

    /**
     * Shared by the three saved-item lists: the adapter is attached with a margin decoration of 20
     * dp, converted to pixels for the current screen density, and the adapter position of a tapped
     * child view goes to onItemClick.
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        adapter: e_2,
        onItemClick: (Int) -> Unit
    ) {
        detachAdaptersOnDestroyView(recyclerView)
        recyclerView.initLinearLayout(
            adapter,
            decoration = mutableListOf(
                MarginItemDecoration(20.dpToPx(requireContext()).toInt(), true)
            )
        )
        // Only clicks on this child view of an item are reported
        adapter.addChildClickViewIds(2131231270)
        adapter.setOnItemChildClickListener { _, _, position -> onItemClick(position) }
    }

    /**
     * Called for the default region, for the region stored in the profile and for a pick made in
     * the OTP dialog; the last call wins, and the label, the field and OtpViewModel always end up
     * with the same dial code.
     */
    fun updateMobileRegion(region: ReceiverOption) {
        try {
            binding.layoutInfo.ivRegionFlag.setImageResource(region.receiver)
        } catch (e: Exception) {
            // A flag image that fails to load must not block selecting the region code
        }
        binding.layoutInfo.tvRegionCode.text = region.value
        // The value is the dial code itself, for example "+853".
        selectedMobileRegionCode = region.value
        otpViewModel.updateSelectedMobileRegionCode(selectedMobileRegionCode)
    }

    /**
     * Hides the section when its list is empty, for example after its last item is deleted, and
     * shows it again once the adapter holds at least one item.
     */
    fun updatePaymentTokensVisibility() {
        if (paymentTokensAdapter.itemCount > 0) {
            binding.layoutPaymentTokens.root.toVisible()
        } else {
            binding.layoutPaymentTokens.root.toGone()
        }
    }

    /**
     * Same rule for stored pickups: an itemCount of 0 hides the section.
     */
    fun updateStoredPickupsVisibility() {
        if (pickupsAdapter.itemCount > 0) {
            binding.layoutStoredPickups.root.toVisible()
        } else {
            binding.layoutStoredPickups.root.toGone()
        }
    }

    /**
     * Same rule for stored receivers: an itemCount of 0 hides the section.
     */
    fun updateStoredReceiversVisibility() {
        if (receiversAdapter.itemCount > 0) {
            binding.layoutStoredReceivers.root.toVisible()
        } else {
            binding.layoutStoredReceivers.root.toGone()
        }
    }

    /**
     * Fills the form from AppPreferences.memberData; every read goes through ?., so a null
     * memberData leaves each field empty, unselected or at its default.
     */
    override fun setupData() {
        binding.layoutInfo.apply {

            // Sync with preferences
            AppPreferences.memberData?.mobile?.let { otpViewModel.setInitMobile(it) }

            // Load data Gender
            val btnMale = layoutGender.btnMale as MaterialButton
            val btnFemale = layoutGender.btnFemale as MaterialButton
            // A button is highlighted only when the stored gender equals its tag; with no stored
            // gender both stay unselected until one is tapped.
            updateOutlineButtonState(btnMale, AppPreferences.memberData?.gender == btnMale.tag)
            updateOutlineButtonState(btnFemale, AppPreferences.memberData?.gender == btnFemale.tag)

            // ═══════════════════════════════════
            // GENDER BUTTON HANDLERS
            // ═══════════════════════════════════
            btnMale.setOnClickListener {
                // Each tap sets both buttons, so at most one is selected.
                updateOutlineButtonState(btnMale, true)
                updateOutlineButtonState(btnFemale, false)
            }
            btnFemale.setOnClickListener {
                updateOutlineButtonState(btnMale, false)
                updateOutlineButtonState(btnFemale, true)
            }

            // Load Last + First name:
            inputLastName.setText(AppPreferences.memberData?.lastName)
            inputFirstName.setText(AppPreferences.memberData?.firstName)

            // Load data Mobile
            log("otpVM.mobile() ${otpViewModel.mobile()}")
            etMobile.setText(otpViewModel.mobile())
            // The == false and == true checks mean a null mobileVerified hides both the verify
            // button and the verified label, and OtpViewModel is told the number is not verified.
            BaseFragment.setVisible(btnVerify, AppPreferences.memberData?.mobileVerified == false)
            BaseFragment.setVisible(tvMobileVerified, AppPreferences.memberData?.mobileVerified == true)
            otpViewModel.updateVerified(AppPreferences.memberData?.mobileVerified == true)

            // Region Code Selector
            val regionOptions = listOf(
                ReceiverOption("+852", R.drawable.thumb_region_hk),
                ReceiverOption("+853", R.drawable.thumb_region_mo),
                ReceiverOption("+86", R.drawable.thumb_region_cn)
            )

            // Set default region
            updateMobileRegion(regionOptions.find { it.value == "+852" } ?: regionOptions[0])

            // Region selector click listener
            binding.layoutInfo.layoutRegion.setOnClickListener(
                ClickListener(this@EditMyAccountInfoFragment, 12, regionOptions)
            )

            // Region stored in the member profile
            AppPreferences.memberData?.countryCode?.let { countryCode ->
                val profileRegionOptions = listOf(
                    ReceiverOption("+852", R.drawable.thumb_region_hk),
                    ReceiverOption("+853", R.drawable.thumb_region_mo),
                    ReceiverOption("+86", R.drawable.thumb_region_cn)
                )
                // countryCode is matched after a plus sign is added: "853" becomes "+853" and
                // picks that option, while a code outside the three, such as "1", falls back to
                // "+852". This runs after the default above, so a stored region replaces it.
                val currentRegion = profileRegionOptions.find { it.value == "+$countryCode" }
                    ?: profileRegionOptions.find { it.value == "+852" }
                    ?: profileRegionOptions[0]
                updateMobileRegion(currentRegion)
            }

            // The watcher is added after the number has been filled in, so setting the initial
            // text does not trigger it.
            etMobile.addTextChangedListener(
                MobileInputWatcher(this@EditMyAccountInfoFragment, this)
            )

            // Load data DOB
            val rawMonth = AppPreferences.memberData?.birthMonth
            val rawDay = AppPreferences.memberData?.birthDay
            // A birthday is shown and locked only when both month and day are stored; if either is
            // missing, the field is cleared and left editable.
            if (rawMonth != null && rawDay != null) {
                inputBirthday.setText(formatMonthAndDay(rawMonth, rawDay))
                inputBirthday.setEditable(false)
            } else {
                inputBirthday.setText("")
                inputBirthday.setEditable(true)
            }

            // Load Email
            inputEmail.setText(AppPreferences.memberData?.email)

            // Load Email verification
            BaseFragment.setVisible(tvEmailVerified, AppPreferences.memberData?.emailVerified == true)

        }

        (binding.layoutOctopus.etOctopus as EditText).setText(AppPreferences.memberData?.octopus as? String ?: "")

        // Tapping an item's tracked child view deletes that item. The delete observer then drops
        // its row.
        setupRecyclerView(binding.layoutStoredPickups.rvItems, pickupsAdapter) { position ->
            EditAccountInfoCallback(this, 2).invoke(position)
        }
        // Each request starts only after its list is set up; its results arrive through the
        // observers registered in observeData.
        storedPickupsViewModel.startGetListStoredPickupsRequest()

        setupRecyclerView(binding.layoutStoredReceivers.rvItems, receiversAdapter) { position ->
            EditAccountInfoCallback(this, 0).invoke(position)
        }
        storedReceiversViewModel.startGetListStoredReceiversRequest()

        setupRecyclerView(binding.layoutPaymentTokens.rvItems, paymentTokensAdapter) { position ->
            EditAccountInfoCallback(this, 1).invoke(position)
        }
        paymentTokensViewModel.startGetListPaymentTokensRequest()

        val html = context?.getString(R.string.pdpo_personal_information_collection_statement) ?: ""
        val spannable = SpannableString(html)
        // The whole statement is underlined; without a context the string is empty and the span
        // covers zero characters.
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        binding.tvPdpo.text = spannable
        binding.tvPdpo.setOnClickListener {
            findNavController().navigate(R.id.action_editMyAccountInfoFragment_to_pdpoFragment)
        }
        // A null memberData or receivePromo leaves the opt-in unchecked.
        binding.checkboxOptIn.isChecked = AppPreferences.memberData?.receivePromo == true
    }

    override fun setupListeners() {
        binding.layoutInfo.btnVerify.setOnDebouncedClickListener {
            // Leading and trailing spaces are removed before the OTP request, which the code dialog
            // sends for this number (the number lives in OtpViewModel's shared state).
            otpViewModel.updateMobile(binding.layoutInfo.etMobile.text.toString().trim())
            // The dialog goes on childFragmentManager so that onAttachFragment can give it the
            // region callback.
            OtpVerificationDialog().showWithTag(childFragmentManager)
        }
        binding.tvOptIn.triggerCheckBoxOnClick(binding.checkboxOptIn)
        // The birthday field opens the month-and-day picker (while it is still editable).
        (binding.layoutInfo.inputBirthday.binding.inputField as EditText).apply {
            // Not focusable, so a tap does not bring up the keyboard; the click listener opens the
            // picker instead.
            isFocusable = false
            setOnClickListener(ClickListener(binding.layoutInfo.inputBirthday, 4, binding.layoutInfo.inputBirthday.binding))
        }

        // Submit Button
        binding.btnSubmit.setOnClickAction { EditAccountInfoAction(this, 1).invoke() }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again for a new view.
     */
    override fun observeData() {
        // Observe update profile response
        updateProfileViewModel.updateProfileResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 0))

        // Observe payment tokens list
        paymentTokensViewModel.listPaymentTokensResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 1))

        // Observe payment token delete
        // A finished delete drops the row and updates the section's visibility.
        paymentTokensViewModel.deletePaymentTokensResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 2))

        // Observe stored pickups list
        storedPickupsViewModel.listStoredPickupsResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 3))

        // Observe stored pickup delete
        storedPickupsViewModel.deleteStoredPickupsResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 4))

        // Observe stored receivers list
        storedReceiversViewModel.listStoredReceiversResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 5))

        // Observe stored receiver delete
        storedReceiversViewModel.deleteStoredReceiversResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 6))

        // When allowEdit is true the verified label replaces the verify button, and when it is
        // false the button returns; a missing mainActivity skips the profile reload.
        otpViewModel.observeAllowEditProfile().observe(viewLifecycleOwner) { allowEdit ->
            BaseFragment.setVisible(binding.layoutInfo.btnVerify, !allowEdit)
            BaseFragment.setVisible(binding.layoutInfo.tvMobileVerified, allowEdit)
            // The server has the new number: the stored profile is read again.
            if (allowEdit) mainActivity?.showProfileViewModel?.startShowProfileRequest()
        }
    }
}

/*
 * Checkout card that lets the user choose between delivery and store pick-up and collects the
 * matching details. The init block binds two sections. The delivery section has an address lookup
 * field, an address line, a unit number, a postal code and an error label. The store section has
 * state and district drop-downs and a store list. Init routes their events to handler objects and,
 * when a CheckOutFragment is found, takes that fragment's view models and observes address lookup
 * results, available stores and store list events. selectDelivery and selectStorePickUp swap which
 * button is highlighted and which section shows, then write the chosen method into the checkout
 * data model. The confirm button follows the lookup field's text through the listener given to
 * setConfirmBtnListener.
 */
package com.mivara.ui.custom.checkout

import app.renlerix.ActionHandler
import app.ui.action2.FilterableArrayAdapter
import app.ui.action2.StoreSelectAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import checkoutaddress.AddressFieldWatcher
import checkoutaddress.AddressItemClickListener
import checkoutaddress.AddressTextWatcher
import checkoutaddress.CheckOutSelectAddressAction
import checkoutaddress.CheckOutSelectAddressClickListener
import checkoutaddress.CheckOutSelectAddressHandler
import checkoutaddress.ObserverWrapper
import com.mivara.R
import com.mivara.data.model.MemberNewPickUpModel
import com.mivara.data.model.OptionModel
import com.mivara.data.model.enumeration.ConfirmBtnState
import com.mivara.data.model.enumeration.PickUpMethod
import com.mivara.data.viewmodel.CheckOutStoreViewModel
import com.mivara.data.viewmodel.checkout.CheckOutViewModel
import com.mivara.data.viewmodel.checkout.LookUpAddressViewModel
import com.mivara.helper.SingleLiveEvent
import com.mivara.helper.extension.doOnActionDone
import com.mivara.helper.extension.getCheckOutFragment
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.log
import com.mivara.helper.extension.runAsMainActivity
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.custom.AppDropDownView
import com.mivara.ui.dialog.checkout.MemberAddPickUpDialogFragment
import com.mivara.ui.fragment.checkout.CheckOutFragment
import confirm.ConfirmBtnListener
import holders.ObserverHolder
import app.ui.binding.AppBottomButtonBinding
import app.ui.binding.CardBinding
import app.ui.binding.CheckOutDeliveryAddressBinding
import androidx.viewbinding.ViewBindings
import pickup.AddPickUpDialogListener

class CheckOutSelectAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_PAGE_SIZE = 0
    }

    /**
     * firstView is the delivery section, secondView the store section, thirdView the delivery
     * button and fourthView the store button, following the CardBinding constructor order in init.
     */
    val binding: CardBinding

    /**
     * Handed to pickUpAdapter at construction; its events are observed in init and passed to
     * CheckOutSelectAddressHandler created with 1.
     */
    val pickUpEvent: SingleLiveEvent<Any>
    val pickUpAdapter: StoreSelectAdapter
    /**
     * Attached to the lookup field so typing there reaches this view.
     */
    val addressWatcher: AddressTextWatcher
    var addPickUpDialogListener: AddPickUpDialogListener? = null
    private var confirmBtnListener: ConfirmBtnListener? = null
    /**
     * State and district aliases read by updateStateOptions and updateDistrictOptions to build the
     * option lists.
     */
    var selectedState: String? = null
    var selectedDistrict: String? = null
    /**
     * While non-null, selectDelivery and selectStorePickUp return right after recording the
     * method, and submitDeliveryAddress calls its d0 first.
     */
    var addPickUpDialog: MemberAddPickUpDialogFragment? = null
    val addressAdapter: FilterableArrayAdapter
    /**
     * These stay null when the context yields no CheckOutFragment; this class reaches them only
     * through safe calls, so model updates are then skipped.
     */
    var checkOutViewModel: CheckOutViewModel? = null
    var checkOutStoreViewModel: CheckOutStoreViewModel? = null
    var lookUpAddressViewModel: LookUpAddressViewModel? = null

    init {
        // Inflate the layout and bind the delivery section, the store section and both method buttons
        val root = LayoutInflater.from(context).inflate(2131427658, this, false)
        // Inflated with attachToRoot false and added by hand, so root is the layout's own root
        // view, as the RelativeLayout cast further down expects.
        addView(root)

        // Each required child is looked up and a missing one throws, aborting construction; some
        // lookups only check that the view exists and keep nothing.
        val deliveryRoot = ViewBindings.findChildViewById<View>(root, 2131231343)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231343))
        ViewBindings.findChildViewById(deliveryRoot, 2131230864) as Barrier?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131230864))
        ViewBindings.findChildViewById(deliveryRoot, 2131230870) as Barrier?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131230870))
        val addressLine = ViewBindings.findChildViewById(deliveryRoot, 2131231080) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131231080))
        val postalCode = ViewBindings.findChildViewById(deliveryRoot, 2131231086) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131231086))
        val unitNumber = ViewBindings.findChildViewById(deliveryRoot, 2131231087) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131231087))
        val addressGroup = ViewBindings.findChildViewById(deliveryRoot, 2131231206) as Group?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131231206))
        ViewBindings.findChildViewById(deliveryRoot, 2131231794) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131231794))
        val autoCompleteText = ViewBindings.findChildViewById(deliveryRoot, 2131231812) as AppCompatAutoCompleteTextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131231812))
        val tvError = ViewBindings.findChildViewById(deliveryRoot, 2131231826) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131231826))
        ViewBindings.findChildViewById(deliveryRoot, 2131231832) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131231832))
        ViewBindings.findChildViewById(deliveryRoot, 2131231833) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + deliveryRoot.resources.getResourceName(2131231833))
        val deliveryBinding = CheckOutDeliveryAddressBinding(
            deliveryRoot as ConstraintLayout,
            addressLine,
            postalCode,
            unitNumber,
            addressGroup,
            autoCompleteText,
            tvError
        )

        val storeRoot = ViewBindings.findChildViewById<View>(root, 2131231357)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231357))
        val storeList = ViewBindings.findChildViewById(storeRoot, 2131231599) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + storeRoot.resources.getResourceName(2131231599))
        ViewBindings.findChildViewById(storeRoot, 2131231932) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + storeRoot.resources.getResourceName(2131231932))
        val areaDropDown = ViewBindings.findChildViewById(storeRoot, 2131232003) as AppDropDownView?
            ?: throw NullPointerException("Missing required view with ID: " + storeRoot.resources.getResourceName(2131232003))
        val districtDropDown = ViewBindings.findChildViewById(storeRoot, 2131232004) as AppDropDownView?
            ?: throw NullPointerException("Missing required view with ID: " + storeRoot.resources.getResourceName(2131232004))
        // Later code reads the area drop-down back through this binding's icon property and the
        // district drop-down through its text property.
        val storeBinding = AppBottomButtonBinding(storeRoot as LinearLayout, storeList, areaDropDown, districtDropDown, 3)

        ViewBindings.findChildViewById(root, 2131231387) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231387))
        val storeButton = ViewBindings.findChildViewById(root, 2131231997) as CheckOutMethodButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131231997))
        val deliveryButton = ViewBindings.findChildViewById(root, 2131232068) as CheckOutMethodButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131232068))
        binding = CardBinding(root as RelativeLayout, deliveryBinding, storeBinding, deliveryButton, storeButton, 3)

        // Created before the adapter because StoreSelectAdapter takes it in its constructor.
        pickUpEvent = SingleLiveEvent()
        pickUpAdapter = StoreSelectAdapter(pickUpEvent)
        addressWatcher = AddressTextWatcher(view = this)

        // ViewModelProvider on the fragment returns that fragment's instances, so this view shares
        // state with the fragment rather than creating its own.
        val checkOutFragment = context.getCheckOutFragment()
        if (checkOutFragment != null) {
            checkOutViewModel =
                ViewModelProvider(checkOutFragment).get(CheckOutViewModel::class.java)
            checkOutStoreViewModel =
                ViewModelProvider(checkOutFragment).get(CheckOutStoreViewModel::class.java)
            lookUpAddressViewModel =
                ViewModelProvider(checkOutFragment).get(LookUpAddressViewModel::class.java)
        }

        val selectHint = areaDropDown.context.getString(R.string.label_please_state)
        areaDropDown.setHints(selectHint)

        val selectOtherHint =
            districtDropDown.context.getString(R.string.label_please_district)
        districtDropDown.setHints(selectOtherHint)

        // Each pick builds a new CheckOutSelectAddressHandler, created with 3 for the state and 4
        // for the district, and passes it the drop-down's current option.
        areaDropDown.setOnItemClickListener { CheckOutSelectAddressHandler(this, 3).invoke(areaDropDown.selectedOption) }

        districtDropDown.setOnItemClickListener { CheckOutSelectAddressHandler(this, 4).invoke(districtDropDown.selectedOption) }

        storeList.initLinearLayout(pickUpAdapter)

        // Suggestion adapter for the lookup field, created before the field's setup below uses it.
        addressAdapter = FilterableArrayAdapter(context, ObserverHolder(8))

        // Typed text is forced to upper case, suggestions open directly under the field on a white
        // rounded background, and choosing one goes to AddressItemClickListener.
        autoCompleteText.apply {
            addTextChangedListener(addressWatcher)
            setDropDownBackgroundResource(R.drawable.bkg_corner_white)
            filters = arrayOf(InputFilter.AllCaps())
            setAdapter(addressAdapter)
            dropDownVerticalOffset = 0
            setOnItemClickListener(AddressItemClickListener(0, this@CheckOutSelectAddressView))
        }
        // Each manual field gets its own watcher, told apart by 0, 1 or 2, and the keyboard Done
        // action on the postal code goes to CheckOutSelectAddressAction.
        addressLine.addTextChangedListener(AddressFieldWatcher(this, 0))
        unitNumber.addTextChangedListener(AddressFieldWatcher(this, 1))
        postalCode.addTextChangedListener(AddressFieldWatcher(this, 2))
        postalCode.doOnActionDone(CheckOutSelectAddressAction(this, 1))

        // Uses only the cart value present at construction; a later change to the cart needs
        // another call to update the delivery button.
        updatePickupDeliveryAvailability()

        // Both buttons share one listener class, created with 0 for delivery and 1 for store
        // pick-up.
        deliveryButton.setOnClickListener(CheckOutSelectAddressClickListener(this, 0))
        storeButton.setOnClickListener(CheckOutSelectAddressClickListener(this, 1))

        // The fragment is looked up again before each observer, and each observer is bound to the
        // fragment's view lifecycle owner rather than to this view.
        val fragment1 = context.getCheckOutFragment()
        if (fragment1 != null) {
            lookUpAddressViewModel?.lookUpAddressResponse?.observable?.observe(
                fragment1.viewLifecycleOwner,
                ObserverWrapper(0, CheckOutSelectAddressHandler(this, 0))
            )
        }

        val fragment2 = context.getCheckOutFragment()
        if (fragment2 != null) {
            // Available pick-up store responses go to an ActionHandler that holds both the
            // fragment and this view.
            checkOutStoreViewModel?.availablePickUpStoresResponse?.observable?.observe(
                fragment2.viewLifecycleOwner,
                ObserverWrapper(0, ActionHandler(fragment2, 2, this))
            )
        }

        val fragment3 = context.getCheckOutFragment()
        if (fragment3 != null) {
            pickUpEvent.observe(
                fragment3.viewLifecycleOwner,
                ObserverWrapper(0, CheckOutSelectAddressHandler(this, 1))
            )
        }
    }

    /**
     * Gets a pair from the store view model: first is the option to mark as chosen, second the
     * full list. Without a view model the drop-down receives an empty list and keeps its current
     * selection.
     */
    fun updateStateOptions() {
        val stateOptions = checkOutStoreViewModel?.createAreaOptionList(selectedState)
        val selectedOption = stateOptions?.first
        val options = stateOptions?.second ?: mutableListOf()

        ((binding.secondView as AppBottomButtonBinding).icon as AppDropDownView).apply {
            // The selection is set before the options, and isSelectFirst is false, so setting
            // options does not replace the chosen label.
            selectedOption?.let { optionModel -> this.selectedOption = optionModel }
            setOptions(
                list = options as List<OptionModel>,
                isSelectFirst = false,
            )
        }
    }

    /**
     * Same flow as updateStateOptions for the district drop-down, passing both selectedState and
     * selectedDistrict to the view model.
     */
    fun updateDistrictOptions() {
        val stateOptions = checkOutStoreViewModel?.createDistrictOptionList(
            selectedAreaAlias = selectedState,
            selectedDistrictAlias = selectedDistrict
        )
        val selectedOption = stateOptions?.first
        val options = stateOptions?.second ?: mutableListOf()

        ((binding.secondView as AppBottomButtonBinding).text as AppDropDownView).apply {
            selectedOption?.let { optionModel -> this.selectedOption = optionModel }
            setOptions(
                list = options as List<OptionModel>,
                isSelectFirst = false,
            )
        }
    }

    /**
     * Calls d0 on any attached dialog, then, only when addPickUpDialogListener is set, turns the
     * delivery fields into a new pick-up option. formatAddress receives the lookup field, address
     * line, postal code and unit number text in that order.
     */
    fun submitDeliveryAddress() {
        val firstView = binding.firstView as CheckOutDeliveryAddressBinding

        addPickUpDialog?.d0()
        addPickUpDialogListener?.let { listener ->
            val formattedAddress: String? = checkOutViewModel?.formatAddress(
                context,
                (firstView.autoCompleteText as AppCompatAutoCompleteTextView).text?.toString(),
                (firstView.addressLine as EditText).text?.toString(),
                (firstView.postalCode as EditText).text?.toString(),
                (firstView.unitNumber as EditText).text?.toString(),
            )
            // The option's data keeps only the raw lookup field text, while its display text is
            // the formatted address, which is null when there is no view model.
            val value = (firstView.autoCompleteText as AppCompatAutoCompleteTextView).text?.toString()
            val option = OptionModel(
                displayText = formattedAddress,
                data = MemberNewPickUpModel(null, value, pickUpMethod = PickUpMethod.DELIVERY),
            )
            // The listener's fragment must be a CheckOutFragment; any other type makes this cast
            // throw.
            val fragment = listener.fragment as CheckOutFragment
            // The store choice is cleared before the new option is shown and the date afterwards,
            // so the fragment ends up with a delivery option and no store or date.
            fragment.checkOutViewModel.dataModel.clearPickUpStore()
            fragment.binding.viewPickUpSection.replaceNewPickUp(option)
            fragment.checkOutViewModel.dataModel.clearDate()
        }
    }

    /**
     * Refreshes the confirm button from the lookup field first, then gives the delivery button the
     * selected white look, grays the store button and shows the delivery section in place of the
     * store section.
     */
    fun selectDelivery(clearDateNeed: Boolean) {
        updateConfirmBtnState()
        val deliveryButton = (binding.thirdView as CheckOutMethodButton).binding
        (deliveryButton.root as RelativeLayout).isSelected = true
        (deliveryButton.text as TextView).setTextColor(Color.WHITE)
        (deliveryButton.icon as ImageView).imageTintList = ColorStateList.valueOf(Color.WHITE)

        (binding.fourthView as CheckOutMethodButton).updateUnselectedStyle()

        ((binding.secondView as AppBottomButtonBinding).root as LinearLayout).toGone()
        ((binding.firstView as CheckOutDeliveryAddressBinding).root as ConstraintLayout).toVisible()

        // Set before the dialog check, so the method is recorded even when a dialog is attached.
        checkOutViewModel?.dataModel?.pickUpMethod = PickUpMethod.DELIVERY

        // With a dialog attached, the cart refresh and date handling below are skipped.
        if (addPickUpDialog != null) return

        // true only requests a cart pick-up refresh; false calls
        // updateRefreshCartPickUpAndClearDate and then clearDate.
        if (clearDateNeed) checkOutViewModel?.dataModel?.updateRefreshCartPickUp(refresh = true)
        else {
            checkOutViewModel?.dataModel?.updateRefreshCartPickUpAndClearDate(refresh = true)
            checkOutViewModel?.dataModel?.clearDate()
        }
    }

    /**
     * Mirrors selectDelivery for the store button and section, except that the confirm button is
     * not refreshed and CheckOutSelectAddressHandler created with 2 is run with the main activity.
     */
    fun selectStorePickUp(clearDateNeed: Boolean) {
        val storeButton = (binding.fourthView as CheckOutMethodButton).binding
        (storeButton.root as RelativeLayout).isSelected = true
        (storeButton.text as TextView).setTextColor(Color.WHITE)
        (storeButton.icon as ImageView).imageTintList = ColorStateList.valueOf(Color.WHITE)

        (binding.thirdView as CheckOutMethodButton).updateUnselectedStyle()

        ((binding.firstView as CheckOutDeliveryAddressBinding).root as ConstraintLayout).toGone()
        ((binding.secondView as AppBottomButtonBinding).root as LinearLayout).toVisible()

        context?.let {
            it.runAsMainActivity { activity -> CheckOutSelectAddressHandler(this, 2).invoke(activity) }
        }

        // Set before the dialog check, so it is stored even when the method returns early.
        checkOutViewModel?.dataModel?.pickUpMethod = PickUpMethod.STORE

        if (addPickUpDialog != null) return

        if (clearDateNeed) checkOutViewModel?.dataModel?.updateRefreshCartPickUp(refresh = true)
        else {
            checkOutViewModel?.dataModel?.updateRefreshCartPickUpAndClearDate(refresh = true)
            checkOutViewModel?.dataModel?.clearDate()
        }
    }

    /**
     * With no listener set, only the log line has any effect. Otherwise the button is first made
     * visible, then disabled when the lookup field holds an empty string and enabled for any other
     * text, including null: for example, an empty field gives Disable and "12 MAIN ST" gives
     * Enable.
     */
    fun updateConfirmBtnState() {
        log(tag = this, message = "updateConfirmBtnListener , confirmBtnListener : $confirmBtnListener")
        confirmBtnListener?.updateBtnState(ConfirmBtnState.Visible)
        val addressText = ((binding.firstView as CheckOutDeliveryAddressBinding).autoCompleteText
                as AppCompatAutoCompleteTextView).text?.toString()

        if (addressText != null && addressText.isEmpty())
            confirmBtnListener?.updateBtnState(ConfirmBtnState.Disable)
        else
            confirmBtnListener?.updateBtnState(ConfirmBtnState.Enable)
    }

    /**
     * Reads the flag from the cart response in the latest UI event. Only an explicit true enables
     * the delivery button at full opacity; false, null or a missing view model disables it at half
     * opacity.
     */
    fun updatePickupDeliveryAvailability() {
        val isPickupDeliveryAble =
            checkOutViewModel?.observeUIEvent()?.value?.cartResponse?.data?.isPickupDeliveryAble

        if (isPickupDeliveryAble == true) {
            (binding.thirdView as CheckOutMethodButton).isEnabled = true
            (binding.thirdView as CheckOutMethodButton).alpha = 1f
        }
        else{
            (binding.thirdView as CheckOutMethodButton).isEnabled = false
            (binding.thirdView as CheckOutMethodButton).alpha = 0.5f
        }
    }

    /**
     * The message is always written to the label, but the label is shown only for non-empty text,
     * so null or "" hides it.
     */
    fun showError(message: String?) {
        (binding.firstView as CheckOutDeliveryAddressBinding).tvError.text = message

        if (!message.isNullOrEmpty())
            (binding.firstView as CheckOutDeliveryAddressBinding).tvError.toVisible()
        else
            (binding.firstView as CheckOutDeliveryAddressBinding).tvError.toGone()
    }

    /**
     * Until this runs, updateConfirmBtnState changes no button state, because every update there
     * goes through a safe call on this field.
     */
    fun setConfirmBtnListener(listener: ConfirmBtnListener) {
        this.confirmBtnListener = listener
    }
}

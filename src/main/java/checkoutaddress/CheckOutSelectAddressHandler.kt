/*
 * A one-argument callback on the address view whose kind decides how the argument is read; it
 * returns Unit. Kind 0 takes a looked-up address result, replaces the adapter's suggestions and
 * refilters them against the autocomplete text. Kind 1 handles pick-up store events, which reset,
 * filter, select or unselect stores and update the checkout data model's pick-up id and date. Kind
 * 2 hides the keyboard. Kind 3 and all higher kinds turn a dropdown option into an area or a
 * district event and post it to pickUpEvent.
 */
package checkoutaddress

import app.ui.action2.AddressFilter
import app.ui.binding.AppBottomButtonBinding
import app.ui.binding.CheckOutDeliveryAddressBinding
import com.mivara.R
import com.mivara.data.api.Resources
import com.mivara.data.api.model.CheckOutStoreModel
import com.mivara.data.api.response.AvailablePickUpStoresResponse
import com.mivara.data.api.response.LookUpAddressResponse
import com.mivara.data.model.MemberNewPickUpModel
import com.mivara.data.model.OptionModel
import com.mivara.data.model.PickUpStoreEvent
import com.mivara.data.model.enumeration.PickUpMethod
import com.mivara.helper.extension.hideKeyboard
import com.mivara.ui.activity.MainActivity
import com.mivara.ui.custom.AppDropDownView
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView
import com.mivara.ui.fragment.checkout.CheckOutFragment
import p6.k_2

class CheckOutSelectAddressHandler(
    private val view: CheckOutSelectAddressView, private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // An argument that is not a Resources throws ClassCastException here.
                @Suppress("UNCHECKED_CAST") (argument as Resources<LookUpAddressResponse>)
                view.run {
                    // A null response or suggestion list falls back to an empty list, so old
                    // suggestions are cleared rather than kept.
                    val suggestedAddresses = argument.response?.suggestedAddress?.let {
                        k_2.F0(k_2.b0(it))
                    } ?: ArrayList<LookUpAddressResponse.SuggestedAddress>()

                    addressAdapter?.run {
                        // Clearing and then adding replaces the contents but keeps the adapter's
                        // own list instance.
                        this.suggestedAddresses.clear()
                        this.suggestedAddresses.addAll(suggestedAddresses)
                    }

                    addressAdapter?.run {
                        // Filtering runs after the suggestions are replaced, so the results come
                        // from the new data; null text is passed through as it is.
                        val filter = AddressFilter(this)
                        filter.filter((binding.firstView as CheckOutDeliveryAddressBinding).autoCompleteText.text?.toString())
                    }

                }
            }//
            1 -> {
                // Any argument that is not a PickUpStoreEvent throws ClassCastException here.
                val event = argument as PickUpStoreEvent
                view.run {
                    when (event) {
                        is PickUpStoreEvent.SelectAreaEvent -> {
                            selectedState = event.areaAlias
                            // A new area makes the old district meaningless, so it is cleared.
                            selectedDistrict = null
                            // Only the second element of the returned pair is used; with no store
                            // view model the options are an empty list.
                            val stateOptions =
                                checkOutStoreViewModel?.createDistrictOptionList(event.areaAlias)?.second
                                    ?: mutableListOf()
                            ((binding.secondView as AppBottomButtonBinding).text as AppDropDownView).setOptions(stateOptions, false)
                            ((binding.secondView as AppBottomButtonBinding).text as AppDropDownView).apply {
                                // The dropdown's selection and text are cleared, so no district
                                // from the previous area stays visible.
                                selectedOption = null
                                binding.input.setText("", true)
                            }
                            pickUpAdapter.apply {
                                // The store list stays empty until a district is chosen.
                                data.clear()
                                selectedStore = null
                                notifyDataSetChanged()
                            }

                        }
                        is PickUpStoreEvent.SelectDistrictEvent -> {
                            selectedDistrict = event.districtAlias
                            pickUpAdapter.apply {
                                // The previous store and the stored pick-up id are reset before
                                // filtering, so a store from another district is not kept.
                                selectedStore = null
                                //reset pick up id
                                checkOutViewModel?.dataModel?.apply {
                                    pickUpStoreId = null
                                }

                                val filterStores = checkOutStoreViewModel?.run {
                                    getAvailableStoreFilterResult(
                                        selectedState, selectedDistrict
                                    )
                                }
                                setList(filterStores)
                                // If exactly one store matches and no pick-up dialog is open, a
                                // store selection is posted automatically. For example, one
                                // matching store is chosen for the user, while two stores or an
                                // open dialog leave the choice open.
                                if (filterStores?.size == 1 && addPickUpDialog == null) {
                                    pickUpEvent.value = PickUpStoreEvent.SelectStoreEvent(
                                        filterStores[0], true
                                    )
                                }
                            }
                        }
                        is PickUpStoreEvent.SelectStoreEvent -> {
                            //update pickup id
                            checkOutViewModel?.dataModel?.apply {
                                // A null store sets the id to null.
                                pickUpStoreId = event.store?.id
                            }

                            //clear date
                            checkOutViewModel?.dataModel?.apply {
                                clearDate()
                            }

                            //refresh cart pick up when requested
                            if (event.updateCartPickUp)
                                checkOutViewModel?.dataModel?.apply {
                                    updateRefreshCartPickUpAndClearDate(true)
                                }

                            val selectedDelivery = mutableListOf<CheckOutStoreModel>()
                            // The list narrows to the chosen store alone; a null store leaves the
                            // list and the selection as they were.
                            event.store?.let { store ->
                                selectedDelivery.add(store)
                                pickUpAdapter.apply {
                                    selectedStore = store
                                    notifyDataSetChanged()
                                    setList(selectedDelivery)
                                }
                            }

                            // Only with dismissDialog set is the dialog handled; the checkout
                            // fragment is updated only when a listener exists.
                            if (event.dismissDialog) {
                                val globalStore = event.store
                                addPickUpDialog?.d0()
                                addPickUpDialogListener?.run {
                                    val message = view.context.getString(
                                        R.string.content_success_select_store
                                    ).format(globalStore?.title)

                                    val option = OptionModel(
                                        message, MemberNewPickUpModel(
                                            globalStore?.id,
                                            globalStore?.title,
                                            selectedState,
                                            selectedDistrict,
                                            PickUpMethod.STORE
                                        )
                                    )
                                    // If the listener's fragment is not a CheckOutFragment, this
                                    // cast throws ClassCastException.
                                    val checkOutFragment = fragment as CheckOutFragment
                                    // The delivery address is cleared before the new pick-up
                                    // option replaces the section, and the date is cleared
                                    // afterwards.
                                    checkOutFragment.checkOutViewModel.dataModel.clearDeliveryAddress()
                                    checkOutFragment.binding.viewPickUpSection.replaceNewPickUp(option)
                                    checkOutFragment.checkOutViewModel.dataModel.clearDate()
                                }
                            }
                        }
                        is PickUpStoreEvent.UnSelectStoreEvent -> {
                            // Unselecting clears the id and the date, then shows the whole
                            // filtered store list again for the current area and district.
                            checkOutViewModel?.dataModel?.apply {
                                pickUpStoreId = null
                            }

                            //clear date
                            checkOutViewModel?.dataModel?.apply {
                                clearDate()
                            }

                            pickUpAdapter.apply {
                                selectedStore = null
                                setList(checkOutStoreViewModel?.run {
                                    getAvailableStoreFilterResult(
                                        selectedState, selectedDistrict
                                    )
                                })
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }

                }
            }//
            2 -> {
                argument.run {
                    (this as MainActivity)
                    // The argument must be a MainActivity, otherwise the cast throws.
                    view.context.hideKeyboard(this)
                }
            }
            3 -> {
                // Because of the safe cast, an option whose data is not an Area posts an event
                // with a null alias.
                val area = (argument as OptionModel).data as? AvailablePickUpStoresResponse.Area
                view.pickUpEvent.value =
                    PickUpStoreEvent.SelectAreaEvent(area?.alias)
            }
            else -> {
                // Every kind other than 0 through 3 reaches this branch; data that is not a
                // District gives a null alias.
                val district = (argument as OptionModel).data as? AvailablePickUpStoresResponse.District
                view.pickUpEvent.value =
                    PickUpStoreEvent.SelectDistrictEvent(district?.alias)
            }
        }
        // Every branch that does not throw ends here with Unit.
        return Unit
    }
}

/*
 * Runs one of several checkout-screen operations against a CheckOutFragment, picking the operation
 * from an integer action id when the object is invoked. Depending on the id, a branch opens a
 * dialog, starts a request on the fragment's checkout or cart-pickup view model, or fills the
 * receiver, pickup or payment-method sections from stored view-model data. Every branch reads its
 * state from the fragment at call time: its binding, its view models and its child fragment
 * manager. Ids that match none of the named constants fall through to a cart-pickup refresh.
 */
package app.checkout

import android.os.Bundle
import android.widget.TextView
import com.mivara.data.api.response.ListPaymentTokenResponse
import com.mivara.data.api.response.PaymentMethodResponse
import com.mivara.data.model.PaymentMethod
import com.mivara.data.model.enumeration.WebPath
import com.mivara.data.viewmodel.checkout.CartPickUpViewModel
import com.mivara.data.viewmodel.common.PaymentTokensViewModel
import com.mivara.data.viewmodel.common.StoredPickupsViewModel
import com.mivara.data.viewmodel.common.StoredReceiversViewModel
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.showWithTag
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.custom.LeftSingleSelectionCheckBoxView
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment
import com.mivara.ui.fragment.checkout.CheckOutFragment
import app.ui.dialog.WebViewDialogFragment

/**
 * Implementing () -> Unit lets an instance be passed anywhere a no-argument callback is expected,
 * with actionId fixed at construction and read on each invoke.
 */
class CheckOutUiAction(
    val fragment: CheckOutFragment,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            ACTION_ID_ADD_PICKUP_DATE -> {
                // Showing the dialog through childFragmentManager ties it to this fragment rather
                // than to the activity.
                CheckOutPickUpDateDialogFragment().showWithTag(fragment.childFragmentManager)
            }

            ACTION_ID_CONFIRM_AND_CREATE_ORDER -> {
                fragment.checkOutViewModel.startCreateOrderRequest()
            }

            ACTION_ID_CONTACT_SAVE -> {
                fragment.checkOutViewModel.startUpdateCartContactRequest()
            }

            ACTION_ID_RECEIVER_SAVE -> {
                fragment.checkOutViewModel.dataModel.run {
                    // A null contactIsReceiver counts as false, so it takes the receiver-update
                    // path. When the contact is the receiver, the order is created directly and
                    // the receiver update is skipped.
                    if (contactIsReceiver == true) {
                        fragment.checkOutViewModel.startCreateOrderRequest()
                    } else {
                        fragment.checkOutViewModel.startUpdateCartReceiverRequest()
                    }
                }
            }

            ACTION_ID_INIT_RECEIVER_SECTION -> {
                val memberReceiverSectionView = fragment.binding.viewMemberReceiverSection
                val storedReceivers =
                    fragment.storedReceiversViewModel.convertStoredReceiverToOptionModel()

                memberReceiverSectionView.binding.run {
                    // The option list is replaced before the empty check, so a stale list is
                    // cleared even when there are no stored receivers.
                    receiverOptions.setNewInstance(storedReceivers)

                    if (storedReceivers.isEmpty()) {
                        // With no stored receivers, the checkbox is checked and the inputs are
                        // prefilled from member data, with the name written as first and last name
                        // joined by one space. If memberData is null, the inputs keep their
                        // current text.
                        receiverCheckBox.setChecked(true, true)
                        AppPreferences.memberData?.run {
                            receiverNameInput.setText("$firstName $lastName")
                            receiverMobileInput.setText(mobile)
                        }
                    } else {
                        // Only the top padding is set to 0. The left, right and bottom padding
                        // keep their current values.
                        llReceiverSelection.setPadding(
                            llReceiverSelection.paddingLeft,
                            0,
                            llReceiverSelection.paddingRight,
                            llReceiverSelection.paddingBottom
                        )
                        // The first stored receiver is preselected in both the option list and the
                        // section view only while the checkbox is unchecked, so an existing
                        // checked state is left alone.
                        if (!receiverCheckBox.isChecked) {
                            receiverOptions.setCheckedItem(storedReceivers[0])
                            memberReceiverSectionView.applySelectedOption(storedReceivers[0])
                        }
                    }
                }
            }

            ACTION_ID_INIT_PICKUP_SECTION -> {
                val pickUpSectionView = fragment.binding.viewPickUpSection
                val storedPickUps =
                    fragment.storedPickupsViewModel.convertStoredPickUpToOptionModel()

                pickUpSectionView.run {
                    // These casts throw ClassCastException if the binding's views are not of these
                    // types.
                    val labelView = binding.labelView as LeftSingleSelectionCheckBoxView
                    labelView.setNewInstance(storedPickUps)
                    val titleView = binding.titleView as TextView
                    val iconView = binding.iconView as CheckOutSelectAddressView

                    // An empty pickup list shows only the icon view. A non-empty list hides the
                    // icon and shows the label and title.
                    if (storedPickUps.isEmpty()) {
                        iconView.toVisible()
                        labelView.toGone()
                        titleView.toGone()
                    } else {
                        iconView.toGone()
                        labelView.toVisible()
                        titleView.toVisible()
                    }

                    // Select the stored pickup, or add the cart's pickup as a new option and select it.
                    val processData =
                        fragment.checkOutViewModel.observeUIEvent()?.value?.cartResponse?.data

                    // A null anywhere in the chain yields false, which sends control to the
                    // new-pickup branch.
                    val byStoredPickup = processData?.pickup?.byStoredPickup == true

                    if (byStoredPickup) {
                        setCheckedItemById(fragment.checkOutViewModel.dataModel.storedPickupId)
                    } else {
                        // When no option model can be built from the cart response, nothing is
                        // replaced or selected.
                        fragment.checkOutViewModel.createNewPickUpOptionModelFromCartResponse(
                            fragment.requireContext()
                        )?.let { newPickUpOptionModel ->
                            replaceNewPickUp(newPickUpOptionModel)
                            // The new option is put into the list first, so it is present when it
                            // is marked as checked.
                            setCheckedItem(newPickUpOptionModel)
                        }
                    }
                }
            }

            ACTION_ID_SHOW_TNC -> {
                val url = WebPath.OnlineOrderTnC.url
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putString("title", "")
                bundle.putBoolean("isDisplayWebTitle", true)
                bundle.putBoolean("openLinkInExternalBrowser", true)
                val webViewDialog = WebViewDialogFragment()
                webViewDialog.arguments = bundle
                // The bundle becomes the dialog's arguments before it is shown, with an empty
                // title and both boolean flags set to true.
                webViewDialog.showWithTag(fragment.childFragmentManager)
            }

            ACTION_ID_INIT_PAYMENT_METHOD -> {
                fragment.binding.viewPaymentMethodSection.run {
                    // PaymentTokens
                    val paymentTokens =
                        fragment.paymentTokensViewModel.convertPaymentTokensToOptionModel(
                            fragment.context
                        )

                    // Show PaymentToken for only enable "payment token" payment method.
                    val paymentTokenIsEnable =
                        (fragment.checkOutViewModel.getPaymentMethodResponse.response as PaymentMethodResponse?)
                            ?.data?.enabledPaymentMethods?.contains("payment_token") == true

                    val paymentTokenSelector = binding.viewPaymentToken
                    // The selector is hidden when there are no tokens or when
                    // enabledPaymentMethods lacks "payment_token". A null response also counts as
                    // disabled.
                    if (paymentTokens.isEmpty() || !paymentTokenIsEnable) {
                        paymentTokenSelector.toGone()
                    } else {
                        paymentTokenSelector.toVisible()
                    }
                    // The token list is set even while the selector is hidden, so it is already
                    // filled if the selector is shown later.
                    paymentTokenSelector.setNewInstance(paymentTokens)

                    (viewModel?.dataModel?.paymentMethod as? PaymentMethod.PaymentToken)
                        ?.let { paymentToken ->
                            val paymentTokenId = paymentToken.paymentTokenId
                            // This runs only when the section view's current payment method is a
                            // PaymentToken. If no token matches its id, firstOrNull passes null to
                            // setCheckedItem.
                            paymentTokenSelector.setCheckedItem(
                                paymentTokens.firstOrNull {
                                    val data = it.data
                                    // Only items whose data is ListPaymentTokenResponse.Data can
                                    // match, compared by id.
                                    data is ListPaymentTokenResponse.Data && data.id == paymentTokenId
                                }
                            )
                        }
                }
            }

            // Any other action refreshes the cart pickup.
            else -> {
                fragment.cartPickUpViewModel.run {
                    // The request is built from dataModel at invoke time, so it reflects any edits
                    // made before this action ran.
                    startCartPickUpRequest(
                        fragment.checkOutViewModel.dataModel.createCartPickUpRequest(),
                        false
                    )
                }
            }
        }
    }

    /**
     * The eight ids are distinct values from 0 to 7. Any other actionId reaches the else branch.
     */
    companion object {
        private const val ACTION_ID_INIT_PAYMENT_METHOD = 0
        private const val ACTION_ID_CONFIRM_AND_CREATE_ORDER = 1
        private const val ACTION_ID_ADD_PICKUP_DATE = 2
        private const val ACTION_ID_INIT_PICKUP_SECTION = 3
        private const val ACTION_ID_SHOW_TNC = 4
        private const val ACTION_ID_RECEIVER_SAVE = 5
        private const val ACTION_ID_CONTACT_SAVE = 6
        private const val ACTION_ID_INIT_RECEIVER_SECTION = 7
    }
}

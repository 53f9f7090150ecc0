/*
 * A no-argument callback whose kind picks one of two actions on the address view. Kind 0 copies
 * the area and district aliases from the checkout view model into the view's selections, then
 * rebuilds the state options and then the district options. Every other kind starts a cart pick-up
 * request when a pick-up dialog exists, and otherwise submits the delivery address.
 */
package checkoutaddress

import com.mivara.data.api.request.CartPickUpRequest
import com.mivara.data.viewmodel.checkout.CartPickUpViewModel
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView

class CheckOutSelectAddressAction(private val view: CheckOutSelectAddressView, private val kind: Int) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                view.run {
                    // With no checkout view model, both selections become null before the options
                    // are rebuilt.
                    selectedState = checkOutViewModel?.areaAliasFromCartResponse
                    selectedDistrict = checkOutViewModel?.districtAliasFromCartResponse
                    updateStateOptions()
                    updateDistrictOptions()
                }
            }
            else -> {
                // Every kind except 0 lands here, so kinds 1 and 7 behave the same.
                val pickUpModal = view.addPickUpDialog
                if(pickUpModal != null){
                    val pickUpViewModel: CartPickUpViewModel = pickUpModal.cartPickUpViewModel
                    val request: CartPickUpRequest? =
                        pickUpModal.checkOutViewModel?.dataModel?.createCartPickUpRequest()
                    // The request is null when the dialog lacks a view model or data model, and it
                    // is passed on unchanged.
                    pickUpViewModel.startCartPickUpRequest(request, true)
                }else{
                    view.submitDeliveryAddress()
                }
            }
        }
    }
}

package checkoutaddress

import android.text.Editable
import android.text.TextWatcher
import com.mivara.data.api.manager.GovDataAPIManager
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView

/**
 * Watches the address input of [view]: the text is the checkout's delivery address, non-blank text
 * is looked up at the government address service (the result reaches the suggestion list through
 * the view's observer), and the confirm button follows the text.
 */
class AddressTextWatcher(private val view: CheckOutSelectAddressView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString()
        view.checkOutViewModel?.dataModel?.address = query
        if (!query.isNullOrBlank()) {
            view.lookUpAddressViewModel?.lookUpAddressResponse?.startRequest {
                GovDataAPIManager.lookUpAddress(query)
            }
        }
        view.updateConfirmBtnState()
    }
}

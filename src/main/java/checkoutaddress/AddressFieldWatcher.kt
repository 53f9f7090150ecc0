package checkoutaddress

import android.text.Editable
import android.text.TextWatcher
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView

/**
 * Watches one of the optional delivery fields of [view] ([kind] 0 address line, 1 unit number,
 * 2 postal code): an edit clears the shown error and refreshes the confirm button.
 */
class AddressFieldWatcher(
    private val view: CheckOutSelectAddressView, private val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        view.showError(null)
        view.updateConfirmBtnState()
    }
}

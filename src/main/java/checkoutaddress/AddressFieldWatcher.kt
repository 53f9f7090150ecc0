package checkoutaddress

import android.text.Editable
import android.text.TextWatcher
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView

/**
 * Watches one of the optional delivery fields of [view] ([kind] 0 address line, the block; 1 unit
 * number, the floor; 2 postal code, the flat; as CheckOutObserver fills them from the cart): the
 * text goes to the checkout's data model, an edit clears the shown error and refreshes the confirm
 * button.
 */
class AddressFieldWatcher(
    private val view: CheckOutSelectAddressView, private val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        view.checkOutViewModel?.dataModel?.run {
            when (kind) {
                0 -> block = s?.toString()
                1 -> floor = s?.toString()
                else -> flat = s?.toString()
            }
        }
        view.showError(null)
        view.updateConfirmBtnState()
    }
}

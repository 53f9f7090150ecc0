package checkoutaddress

import android.view.View
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView

/**
 * A tap on one of the two method buttons of [view]: [kind] 0 the delivery button, any other the
 * store pickup button. A tap changes the method, so the chosen date is cleared as well.
 */
class CheckOutSelectAddressClickListener(
    private val view: CheckOutSelectAddressView, private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            view.selectDelivery(false)
        } else {
            view.selectStorePickUp(false)
        }
    }
}

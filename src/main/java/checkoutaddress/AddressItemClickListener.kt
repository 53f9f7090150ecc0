package checkoutaddress

import android.view.View
import android.widget.AdapterView
import com.mivara.helper.extension.runAsMainActivity
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView

/**
 * A suggested address picked in the address input of [view] (the input already shows it): the
 * keyboard is hidden and the confirm button refreshed. [kind] 0 is the only kind.
 */
class AddressItemClickListener(
    private val kind: Int, private val view: CheckOutSelectAddressView
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
        view.context.runAsMainActivity { CheckOutSelectAddressHandler(view, 2).invoke(it) }
        view.updateConfirmBtnState()
    }
}

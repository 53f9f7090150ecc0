package clicks

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.renlerix.DigitalBlessingPlateAdapter
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment

/**
 * A tap whose work is chosen by [kind]:
 * - 3: [target] is a DigitalBlessingPlateAdapter; its preview listener gets the plate [data];
 * - 18: [target] is a PaymentWebViewFragment; the result screen of its order is opened, as on
 *   return from the payment app.
 * A kind paired with another target throws ClassCastException.
 */
class ClickAction(val kind: Int, val target: Any?, val data: Any? = null) : View.OnClickListener, () -> Unit {

    constructor(adapter: DigitalBlessingPlateAdapter, kind: Int, data: Any?) : this(kind, adapter, data)

    override fun onClick(view: View) {
        invoke()
    }

    override fun invoke() {
        when (kind) {
            3 -> (target as DigitalBlessingPlateAdapter).secondaryListener.invoke(data)
            18 -> (target as PaymentWebViewFragment).run {
                val bundle = Bundle()
                bundle.putString("orderId", args.orderId)
                findNavController().navigate(2131230810, bundle, null)
            }
        }
    }
}

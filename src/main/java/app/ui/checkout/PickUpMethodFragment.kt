package app.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView

/**
 * What the check-out shop button opens: the choice between delivery and a shop, with the shop
 * picker. CheckOutSelectAddressView finds the check-out fragment and its view models itself, so a
 * choice made here reaches the check-out screen.
 */
class PickUpMethodFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CheckOutSelectAddressView(requireContext())
}

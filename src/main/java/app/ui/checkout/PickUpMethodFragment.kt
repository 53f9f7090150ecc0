package app.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mivara.data.model.enumeration.PickUpMethod
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView
import com.mivara.ui.fragment.checkout.CheckOutFragment

/**
 * What the check-out shop button opens: the choice between delivery and a shop, with the shop
 * picker. CheckOutSelectAddressView finds the check-out fragment and its view models itself, so a
 * choice made here reaches the check-out screen. A shop chosen here ends the choice and closes the
 * dialog (the view itself closes only the add-pick-up dialog it is given).
 */
class PickUpMethodFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CheckOutSelectAddressView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dataModel = (requireParentFragment() as CheckOutFragment).checkOutViewModel.dataModel
        val showDateSection = dataModel.observeShowDateSection()
        // The section's value from before the dialog opened is handed over first and is skipped.
        var before = showDateSection.value != null
        showDateSection.observe(viewLifecycleOwner) { shown ->
            if (before) before = false
            else if (shown && dataModel.pickUpMethod == PickUpMethod.STORE) dismiss()
        }
    }
}

/*
 * Shows the greeting plate and digital blessing plate lists of a cake variant inside a
 * CakeAccessoriesDialogFragment, each in its own container. setupView binds both adapters, then
 * reads two argument flags to choose which lists to request through the parent's
 * AccessoriesViewModel, and hides the container of any list not requested. setupListeners
 * registers one CakeAccessoriesObserver per response, which fills the adapters and toggles the
 * containers when data arrives; that observer writes into the binding and both adapters, so they
 * are public.
 */
package app.model.params

import android.view.View
import app.renlerix.DigitalBlessingPlateAdapter
import app.renlerix.GreetingPlateAdapter
import app.common.DigitalBlessingGridSpanProvider
import app.event.ResponseDispatcher
import app.support.ItemSpanProvider
import app.ui.GenericDispatcher
import com.mivara.R
import com.mivara.data.viewmodel.product.AccessoriesViewModel
import com.mivara.databinding.FragmentCakeAccessoriesPlateBinding
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.viewBinding
import app.ui.base.BaseFragment
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment

class CakeAccessoriesPlateFragment : BaseFragment(R.layout.fragment_cake_accessories_plate) {

    val binding by viewBinding(FragmentCakeAccessoriesPlateBinding::bind)
    val greetingPlateAdapter = GreetingPlateAdapter(
        GenericDispatcher(11, this),
        PlateSelectAction(
            this, 0
        )
    )
    /**
     * Assigned only in setupView; CakeAccessoriesObserver's digital branch reads it, and any read
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var digitalBlessingAdapter: DigitalBlessingPlateAdapter

    override fun shouldShowBottomNav(): Boolean = false

    override fun setupView() {
        binding.greetingRecycler.initLinearLayout(mAdapter = greetingPlateAdapter)

        with(binding.greetingRecycler) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        greetingPlateAdapter.setGridSpanSizeLookup(ItemSpanProvider(22))

        // Sets the initial visibility from whatever the adapter holds at this point;
        // CakeAccessoriesObserver re-evaluates it once plates load.
        if (greetingPlateAdapter.itemCount == 0) {
            binding.greetingContainer.visibility = View.GONE
        } else {
            binding.greetingContainer.visibility = View.VISIBLE
        }

        greetingPlateAdapter.setOnSelectionChanged(ResponseDispatcher(3, this))

        // digital greeting plate
        digitalBlessingAdapter = DigitalBlessingPlateAdapter(
            DigitalBlessingGridSpanProvider(19),
            PlateSelectAction(
                this, 1
            ),
            PlateSelectAction(
                this, 2
            )
        )

        with(binding.digitalRecycler) {
            initLinearLayout(mAdapter = digitalBlessingAdapter)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        digitalBlessingAdapter.setGridSpanSizeLookup(ItemSpanProvider(23))

        with(arguments) {
            // Both a missing bundle and a missing key default to true, so without arguments both
            // lists are requested.
            val hasGreetingPlate = this?.getBoolean("BUNDLE_KEY_HAS_GREETING_PLATE", true) ?: true
            val hasDigitalBlessingGreetingPlate =
                this?.getBoolean("BUNDLE_KEY_HAS_DIGITAL_BLESSING_GREETING_PLATE", true) ?: true

            (parentFragment as? CakeAccessoriesDialogFragment)?.let { parent ->

                if (hasGreetingPlate) {
                    // Runs only when the parent is a CakeAccessoriesDialogFragment; otherwise
                    // neither request starts and neither flag hides its container.
                    getAccessoriesViewModel()?.startGreetingPlateRequest(parent.args.variantId)
                } else {
                    // No request is started for a disabled list, so its section is hidden up
                    // front.
                    binding.greetingContainer.visibility = View.GONE
                }

                if (hasDigitalBlessingGreetingPlate) {
                    getAccessoriesViewModel()?.startDigitalBlessingRequest(parent.args.variantId)
                } else {
                    binding.digitalContainer.visibility = View.GONE
                }
            }
        }
    }

    override fun setupListeners() {
        // Kind 0 routes to the greeting branch and 1 to the digital branch of
        // CakeAccessoriesObserver; with no parent dialog neither observer is attached.
        getAccessoriesViewModel()?.greetingPlatesResponse?.observable?.observe(
            viewLifecycleOwner,
            CakeAccessoriesObserver(this, 0)
        )

        getAccessoriesViewModel()?.digitalBlessingsResponse?.observable?.observe(
            viewLifecycleOwner,
            CakeAccessoriesObserver(this, 1)
        )
    }

    fun getAccessoriesViewModel(): AccessoriesViewModel? =
        (parentFragment as? CakeAccessoriesDialogFragment)?.accessoriesVM
}

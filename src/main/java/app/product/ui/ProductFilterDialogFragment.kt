/*
 * Full-screen filter dialog that fills a flavour list, a pounds list and a pickup date row from
 * the activity-wide ProductListViewModel, keeping the date as a working copy in pickupDateMillis.
 * onActivityCreated fetches the view model, and onBeforeShow copies its selections into the views.
 * onAfterShow wires the reset, confirm, date and clear buttons to ProductFilteringActions. The
 * date picker child reports its choice through the listener set in onAttachFragment, which updates
 * pickupDateMillis, the row text and the clear button.
 */
package app.product.ui

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.action.ToolbarCloseAction
import app.ui.base.BaseWindowDialogFragment
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.model.enumeration.Language
import com.mivara.data.viewmodel.product.ProductListViewModel
import com.mivara.helper.LangPreferences
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import app.ui.binding.DialogProductListFilteringBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProductFilterDialogFragment : BaseWindowDialogFragment(R.layout.product_filtering) {

    val binding by viewBinding(DialogProductListFilteringBinding::bind)

    lateinit var productListViewModel: ProductListViewModel

    override fun getDialogStyle() = R.style.FullScreenAppTheme

    override fun usesFullScreen() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Scoped to the activity, so this is the same instance ProductSortingDialogFragment gets;
        // the property is lateinit and read in onBeforeShow, so any read before this assignment
        // throws.
        productListViewModel = ViewModelProvider(requireActivity())
            .get(ProductListViewModel::class.java)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onBeforeShow() {
            binding.toolbar.setOnEventClick(AppToolbarEvent.CLOSE, ToolbarCloseAction(this, binding.toolbar))

            binding.flavourTitle.text = productListViewModel.flavourTitle
            binding.flavourList.setDataList(productListViewModel.flavourOptionList)
            // Nothing selected yet: show the list unchecked
            if (productListViewModel.selectedFlavor.isEmpty()) {
                binding.flavourList.refresh()
            } else {
                binding.flavourList.setCheckList(productListViewModel.selectedFlavor)
            }
            // With no options the whole section is hidden, title included; the pounds section
            // below follows the same steps.
            if (productListViewModel.flavourOptionList.isEmpty()) {
                binding.flavourTitle.toGone()
                binding.flavourList.toGone()
            }
            binding.poundsTitle.text = productListViewModel.poundsTitle
            binding.poundsList.setDataList(productListViewModel.poundsOptionList)
            if (productListViewModel.selectedPounds.isEmpty()) {
                binding.poundsList.refresh()
            } else {
                binding.poundsList.setCheckList(productListViewModel.selectedPounds)
            }
            if (productListViewModel.poundsOptionList.isEmpty()) {
                binding.poundsTitle.toGone()
                binding.poundsList.toGone()
            }
            // The view model's date is read only here; later picks change pickupDateMillis alone,
            // not the view model.
            pickupDateMillis = productListViewModel.selectedPickUpDate
            if (pickupDateMillis != null) {
                updatePickupDateText()
                binding.pickupRow.btnClear.toVisible()
            } else {
                resetPickupDate()
            }

    }

    override fun onAfterShow() {
                binding.buttonRow.btnLeft.setOnDebouncedClickListener {
                    // Both lists redrawn and the date set back to none.
                    ProductFilteringActions(this, 0).invoke()
                }

                binding.buttonRow.btnRight.setOnDebouncedClickListener {
                    // Flavour, pickup date and pounds are pushed as one update, then the dialog is
                    // dismissed; the date may be null.
                    ProductFilteringActions(this, 1).invoke()
                }

                binding.pickupRow.tvDate.setOnDebouncedClickListener {
                    ProductFilteringActions(this, 2).invoke()
                }

                binding.pickupRow.btnClear.setOnDebouncedClickListener {
                    // The date back to none, not only its text.
                    ProductFilteringActions(this, 3).invoke()
            }

    }

    /**
     * Null means no date is chosen; updatePickupDateText and resetPickupDate render the two
     * states.
     */
    @JvmField var pickupDateMillis: Long? = null

    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is PickupDateDialogFragment) {
            // Runs for every PickupDateDialogFragment attached as a child, so each new picker
            // reports its day back here.
            childFragment.pickupListener = { date ->
                pickupDateMillis = date
                updatePickupDateText()
                binding.pickupRow.btnClear.toVisible()
            }
        }
    }

    private fun updatePickupDateText() {
        // If pickupDateMillis is null, the calendar keeps the current moment, so today's date is
        // shown.
        val calendar = Calendar.getInstance().apply {
            pickupDateMillis?.let { timeInMillis = it }
        }
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        binding.pickupRow.tvDate.apply {
            // MONTH is zero-based, hence the +1 above; English shows the short month name and the
            // day, other languages show month and day numbers, so March 2 becomes "Mar 2" or
            // "3月2日".
            text = when (LangPreferences.appLanguage) {
                Language.EN -> String.format("%s %s", SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.time), day)
                else -> String.format("%d月%d日", month, day)
            }
            // Charcoal marks a chosen date, in contrast to the hint colour set in resetPickupDate.
            setTextColor(context.getColor(R.color.charcoal))
        }
    }

    /**
     * Shows the hint text and hides the clear button; pickupDateMillis is left unchanged, so a
     * caller clearing the date must also set it to null.
     */
    fun resetPickupDate() {
        binding.pickupRow.tvDate.apply {
            text = getString(R.string.see_more_pick_up_date)
            setTextColor(context.getColor(R.color.input_hint_text_color))
            typeface = Typeface.DEFAULT
        }
        binding.pickupRow.btnClear.toGone()
    }
}

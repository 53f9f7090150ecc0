/*
 * Builds the checkout pick-up section: it inflates a card, wires a stored-pick-up list for
 * logged-in users or shows the address view for guests, and opens dialogs from the stored-pick-up
 * label and the shop button. replaceNewPickUp and getNewPickUp manage the list entry whose data is
 * a MemberNewPickUpModel, and setCheckedItemById selects a stored pick-up by id while writing its
 * pick-up method and id into the checkout view model's data model. Each method casts
 * binding.labelView to LeftSingleSelectionCheckBoxView, so that binding slot must hold the list.
 * viewModel is null when the context has no checkout fragment, and then only the list changes.
 */
package com.mivara.ui.custom.checkout.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.checkout.TaggedValue
import com.google.android.material.card.MaterialCardView
import com.mivara.data.api.response.CartStoredPickUpsResponse
import com.mivara.data.model.MemberNewPickUpModel
import com.mivara.data.model.OptionModel
import com.mivara.data.model.enumeration.PickUpMethod
import com.mivara.data.viewmodel.checkout.CheckOutViewModel
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.getCheckOutFragment
import com.mivara.helper.extension.log
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.custom.LeftSingleSelectionCheckBoxView
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView
import app.ui.binding.PanelBinding
import app.checkout.sections.PickUpDialogAction
import app.checkout.sections.PickUpOptionSelectListener

class CheckOutPickUpSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var selector: TaggedValue? = null
    @JvmField val binding: PanelBinding
    @JvmField val viewModel: CheckOutViewModel?

    init {
        // Inflated without attaching, then added, so the root's own layout params are kept.
        val view = LayoutInflater.from(context).inflate(2131427656, this, false)
        this.addView(view)
        // Looked up only so that a missing view fails here; the result is discarded.
        view.bindView<LinearLayout>(2131231384)
        val checkOutShopButton = view.bindView<TextView>(2131231813)
        val checkOutStoredPickupLabel = view.bindView<TextView>(2131231846)
        view.bindView<TextView>(2131231947)
        val checkOutPickUpAddress = view.bindView<CheckOutSelectAddressView>(2131232018)
        val checkOutStoredPickUpList = view.bindView<LeftSingleSelectionCheckBoxView>(2131232062)
        // The root is cast to MaterialCardView, so the layout's root element must be one or this
        // throws.
        binding = PanelBinding(view as MaterialCardView, checkOutShopButton, checkOutStoredPickupLabel, checkOutPickUpAddress, checkOutStoredPickUpList)
        viewModel = context.getCheckOutFragment()?.let { ViewModelProvider(it)[CheckOutViewModel::class.java] }
        // In both branches the list and its label start hidden; only logged-in users get a
        // selection listener on the list, and only guests have the address view made visible here.
        if (AppRuntime.getIsLogin()) {
            checkOutStoredPickUpList.setupList(PickUpOptionSelectListener(this))
            checkOutStoredPickUpList.toGone()
            checkOutStoredPickupLabel.toGone()
        } else {
            checkOutPickUpAddress.toVisible()
            checkOutStoredPickUpList.toGone()
            checkOutStoredPickupLabel.toGone()
        }
        // Debounced so that repeated taps do not open the dialog more than once; the label and the
        // button pass different arguments to PickUpDialogAction.
        checkOutStoredPickupLabel.setOnDebouncedClickListener { PickUpDialogAction(this, 0).invoke() }
        checkOutShopButton.setOnDebouncedClickListener { PickUpDialogAction(this, 1).invoke() }
    }

    // Finds a direct child by ID and fails the same way generated view bindings do.
    private fun <T : View> View.bindView(id: Int): T {
        return ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * Removes the first entry holding a MemberNewPickUpModel, appends itemData at the end and
     * checks it.
     */
    fun replaceNewPickUp(itemData: OptionModel) {
        val labelView = binding.labelView as LeftSingleSelectionCheckBoxView
        val newPickUpOption = labelView.getDataList()?.firstOrNull { it.data is MemberNewPickUpModel }
        if (newPickUpOption != null) {
            labelView.adapter?.let { adapter ->
                val index = adapter.data.indexOf(newPickUpOption)
                if (index != -1 && index < adapter.data.size) {
                    adapter.data.removeAt(index)
                    // Adapter positions count the header row, so with a header present data index
                    // 2 is position 3.
                    val position = index + (if (adapter.hasHeaderLayout()) 1 else 0)
                    adapter.notifyItemRemoved(position)
                    // If the list has just become empty, the whole adapter is refreshed.
                    if (adapter.data.size == 0) {
                        adapter.notifyDataSetChanged()
                    }
                    // Refreshes the rows that shifted up: with five items and index 2, four remain
                    // after removal and the range covers the 2 rows after the removed one.
                    adapter.notifyItemRangeChanged(position, adapter.data.size - index)
                }
            }
        }
        labelView.adapter?.let {
            it.data.add(itemData)
            // The new last item's position, counting the header row if there is one.
            it.notifyItemInserted(it.data.size - 1 + (if (it.hasHeaderLayout()) 1 else 0))
            // Adding the first item into an empty list refreshes the whole adapter.
            if (it.data.size == 1) {
                it.notifyDataSetChanged()
            }
        }
        labelView.adapter?.setCheckedItem(itemData)
    }

    /**
     * Returns the data of the first MemberNewPickUpModel entry, or null if the list or such an
     * entry is missing.
     */
    fun getNewPickUp(): MemberNewPickUpModel? {
        val labelView = binding.labelView as LeftSingleSelectionCheckBoxView
        return labelView.getDataList()?.firstOrNull {
            it.data is MemberNewPickUpModel
        }?.data as? MemberNewPickUpModel
    }

    fun setCheckedItem(checkedItem: OptionModel?) {
        (binding.labelView as LeftSingleSelectionCheckBoxView).setCheckedItem(checkedItem)
    }

    /**
     * Loops over every entry without stopping, so if several stored pick-ups share the id, the
     * last one sets the model and is checked.
     */
    fun setCheckedItemById(id: String?) {
        val labelView = binding.labelView as LeftSingleSelectionCheckBoxView
        val adapter = labelView.adapter
        var checkedOption: OptionModel? = null
        val items = if (adapter != null) adapter.data else null
        if (adapter != null && items != null) {
            for (option in items) {
                val data = option.data
                // The stored pickupMethod string is matched against each enum's value; any other
                // string sets the model's pickUpMethod to null while storedPickupId is still set.
                if (data is CartStoredPickUpsResponse.Data && data.id == id) {
                    viewModel?.dataModel?.pickUpMethod =
                        if (data.pickupMethod == PickUpMethod.STORED_PICKUP_STORE.value) {
                            PickUpMethod.STORED_PICKUP_STORE
                        } else if (data.pickupMethod == PickUpMethod.STORED_PICKUP_DELIVERY.value) {
                            PickUpMethod.STORED_PICKUP_DELIVERY
                        } else null
                    viewModel?.dataModel?.storedPickupId = data.id
                    checkedOption = option
                }
            }
        }
        // With no match, the model keeps its previous values and null is passed as the checked
        // item on the next line.
        log("setCheckedItemById called , checkOutVM?.dataModel : ${viewModel?.dataModel?.storedPickupId}")
        (binding.labelView as LeftSingleSelectionCheckBoxView).setCheckedItem(checkedOption)
    }
}

/*
 * One object serves as either a check-box listener or an item-click listener, holding three
 * untyped references whose meaning depends on kind. In onCheckedChanged, kind 2 reads them as a
 * digital blessing plate adapter, a plate and a checkout binding; kind 1 as a greeting plate
 * adapter, a plate and a bottom-button binding; any other kind as a CheckboxAdapter, a check box
 * and a view holder. The plate branches keep one selected plate per adapter, report it to the
 * adapter's listener and log analytics events. onItemClick reads primary as a premium cake item
 * adapter and reports a scroll offset through secondary's offset listener.
 */
package app.eventstore

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import android.view.ViewGroup
import adapters.CheckboxAdapter
import app.renlerix.DigitalBlessingPlateAdapter
import app.renlerix.GreetingPlateAdapter
import app.ui.binding.AppBottomButtonBinding
import app.ui.binding.CheckOutPickUpDateSectionBinding
import checkbox.CheckedChangeListener
import clicks.ClickAction
import cn.refactor.library.SmoothCheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.mivara.R
import com.mivara.data.api.response.GreetingPlatesResponse
import com.mivara.data.api.response.PremiumCakeResponse
import com.mivara.data.api.response.ProductDetailResponse
import com.mivara.data.model.OptionModel
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.helper.extension.logFAEvent
import com.chad.library.adapter.base.listener.OnItemClickListener

// Shared callback whose behaviour is chosen by kind
class EventStoreOperation : OnItemClickListener, CheckedChangeListener {
    /**
     * Selects the branch taken in onCheckedChanged; what primary, secondary and tertiary must hold
     * depends on it.
     */
    val kind: Int
    /**
     * Each branch casts these references, so if they do not match what kind expects, a
     * ClassCastException is thrown when the callback runs, not at construction.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    // Listener for an option check box of a CheckboxAdapter list
    constructor(primary: CheckboxAdapter, tertiary: BaseViewHolder, secondary: SmoothCheckBox) {
        // Seven matches neither 1 nor 2, so a listener built here always takes the else branch of
        // onCheckedChanged.
        this.kind = 7
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * z is the box's new checked state, and every branch handles both checking and unchecking.
     */
    override fun onCheckedChanged(
        box: SmoothCheckBox,
        z: Boolean
    ) {
        val tertiary = tertiary
        val i = kind
        val primary = primary
        when (i) {
            2 -> run {
                val digitalPlatesAdapter = primary as DigitalBlessingPlateAdapter
                val data =
                    secondary as ProductDetailResponse.DigitalBlessingGreetingPlates
                if (z) {
                    // Checking a plate other than the stored one clears the old selection and
                    // redraws that row, so only the new plate shows as checked.
                    if (digitalPlatesAdapter.selectedPlates != data) {
                        val itemPosition = digitalPlatesAdapter.data.indexOf(
                            digitalPlatesAdapter.selectedPlates
                        )
                        digitalPlatesAdapter.selectedPlates = null
                        digitalPlatesAdapter.notifyItemChanged(itemPosition)
                    }
                    digitalPlatesAdapter.selectedPlates = data
                } else {
                    digitalPlatesAdapter.selectedPlates = null
                }
                // The listener gets the new plate on check and null on uncheck.
                digitalPlatesAdapter.primaryListener.invoke(digitalPlatesAdapter.selectedPlates)
                ((tertiary as CheckOutPickUpDateSectionBinding).actionButton as MaterialButton).setOnClickListener(
                    ClickAction(
                        digitalPlatesAdapter,
                        3,
                        data
                    )
                )
                // Either event is logged on check and on uncheck: plates of this type log the
                // customized-video event, and all others log a DigitalBlessing event with their id
                // and title.
                if (data.type == "digital_Blessing_greeting_plate") {
                    digitalPlatesAdapter.logFAEvent(FirebaseEvent.SelectAccessoriesCustomizedVideo)
                } else {
                    digitalPlatesAdapter.logFAEvent(
                        FirebaseEvent.DigitalBlessing(
                            data.id,
                            data.title
                        )
                    )
                }
            }

            1 -> run {
                val greetingPlatesAdapter = primary as GreetingPlateAdapter
                val data2 = secondary as GreetingPlatesResponse.Data
                if (z) {
                    if (greetingPlatesAdapter.selectedData != data2) {
                        val itemPosition2 =
                            greetingPlatesAdapter.data.indexOf(greetingPlatesAdapter.selectedData)
                        greetingPlatesAdapter.selectedData = null
                        greetingPlatesAdapter.notifyItemChanged(itemPosition2)
                    }
                    greetingPlatesAdapter.selectedData = data2
                    // Only a check of a plate that is not customized logs the greeting-plate
                    // event, while a customized plate logs its own event below on both check and
                    // uncheck.
                    if (data2.type != "customized_greeting_plate") {
                        greetingPlatesAdapter.logFAEvent(
                            FirebaseEvent.SelectAccessoriesGreetingPlate(
                                data2.id,
                                data2.title
                            )
                        )
                    }
                } else {
                    greetingPlatesAdapter.selectedData = null
                }
                greetingPlatesAdapter.itemListener.invoke(greetingPlatesAdapter.selectedData)
                // Runs whatever z is, so the bottom button is always bound to the plate whose box
                // changed, even when that plate was just unchecked.
                greetingPlatesAdapter.bindOptions(tertiary as AppBottomButtonBinding, data2)
                if (data2.type == "customized_greeting_plate") {
                    greetingPlatesAdapter.logFAEvent(
                        FirebaseEvent.SelectAccessoriesCustomizedGreeting(
                            data2.id,
                            data2.title
                        )
                    )
                }
            }

            else -> {
                // The position is read from the holder when the event fires, so the option matches
                // the row's current place in the adapter.
                val baseViewHolder = tertiary as BaseViewHolder
                val fragmentAction = primary as CheckboxAdapter
                if (z) {
                    val option = fragmentAction.data[
                        baseViewHolder.bindingAdapterPosition
                    ] as OptionModel
                    val internalList = fragmentAction.listItem
                    // Example: with [A, all] selected, checking B removes "all" and redraws its
                    // row, leaving [A, B]. Checking "all" instead empties the list, refreshes
                    // every row and disables this box, leaving [all].
                    if (!option.isAllOption) {
                        (secondary as SmoothCheckBox).isEnabled = true
                        // Picking a single option drops the "all" option from the selection
                        val existingAll = internalList.firstOrNull { it.isAllOption }
                        if (existingAll != null) {
                            internalList.remove(existingAll)
                            fragmentAction.notifyItemChanged(
                                fragmentAction.data.indexOf(
                                    existingAll
                                )
                            )
                        }
                    } else {
                        (secondary as SmoothCheckBox).isEnabled = false
                        fragmentAction.listItem.clear()
                        fragmentAction.notifyDataSetChanged()
                    }
                    // Runs in both cases, so the tapped option is always added after the selection
                    // is pruned.
                    internalList.add(option)
                } else {
                    // Unchecking removes only this row's item and resets its title colour to the
                    // price colour.
                    fragmentAction.listItem.remove(
                        fragmentAction.data[baseViewHolder
                            .bindingAdapterPosition]
                    )
                    baseViewHolder.setTextColor(
                        R.id.title,
                        fragmentAction.context.getColor(
                            R.color.price_color
                        )
                    )
                }
            }
        }
    }

    /**
     * i indexes primary's data, so the clicked position must be valid in that adapter.
     */
    override fun onItemClick(itemAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val image = (primary as PremiumCakeItemAdapter).data[i] as PremiumCakeResponse.Item
        val listener = ((tertiary as BaseViewHolder).itemView.parent) as ViewGroup
        // An item with no anchor falls back to the tag "non-anchor".
        val aTo = image.to ?: "non-anchor"
        val adapter = secondary as PremiumCakeAdapter
        // Only the first tagged view inside the holder's parent is used, and if none is found, no
        // offset is reported.
        PremiumCakeAdapter.findTaggedViews(listener, aTo)
            .asSequence()
            .firstOrNull()
            ?.let { targetView ->
                val view = IntArray(2)
                targetView.getLocationOnScreen(view)
                // Example: a target whose top is at y = 850 on screen gives an offset of 650.
                val headerHeight = view[1] - 200
                adapter.offsetListener.invoke(
                    headerHeight
                )
            }

    }
}

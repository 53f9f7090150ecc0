/*
 * Binds a greeting plate cell with an editable text option. It finds the checkbox, thumbnail,
 * option panel with its children, title and note in a fixed nested order, then fills the cell,
 * restores the checked state from selectedData, and wires the text field and button. A missing
 * view ends the chain with a NullPointerException naming its resource, and panel children are
 * reported through missingOptionId. selectedData is the shared selection: bindOptions reads it to
 * show the panel and note only for the selected customized plate, and its setter notifies the
 * listener given to setOnSelectionChanged. Each bind removes the watcher that the previous bind
 * left in the EditText's tag before adding a new one.
 */
package app.renlerix

import androidx.viewbinding.ViewBindings
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.refactor.library.SmoothCheckBox

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.mivara.data.api.response.GreetingPlatesResponse
import com.mivara.helper.extension.addFieldMeta
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible

import G1.e_2


import app.eventstore.EventStoreOperation
import app.model.params.PlateSelectAction

import app.ui.GenericDispatcher

import app.ui.action.ActionTask

import app.ui.binding.AppBottomButtonBinding
import app.ui.binding.PanelBinding

class GreetingPlateAdapter(
    val checkedListener: GenericDispatcher,
    val itemListener: PlateSelectAction
) : e_2(2131427467, null) {
    /**
     * The setter compares with !=, which calls equals, so whether a separate but equal Data
     * instance counts as a change depends on that type's equals.
     */
    var selectedData: GreetingPlatesResponse.Data? = null
        set(value) {
            // The selection listener hears only real changes, not a plate set to itself.
            if (field != value) {
                field = value
                selectionListener?.invoke(value)
            }
        }

    /** Told each time selectedData changes; null until setOnSelectionChanged is called. */
    private var selectionListener: ((GreetingPlatesResponse.Data?) -> Unit)? = null

    fun setOnSelectionChanged(listener: (GreetingPlatesResponse.Data?) -> Unit) {
        selectionListener = listener
    }

    companion object {
        const val spanSize = 0
    }

    override fun r(holder: BaseViewHolder, item: Any) {
        val data = item as GreetingPlatesResponse.Data
        // Bind the cell's views; a missing view is reported by its resource name
        val itemView = holder.itemView
        var missingId = 2131230944
        val checkBox = ViewBindings.findChildViewById(itemView, 2131230944) as SmoothCheckBox?
        if (checkBox != null) {
            val root = itemView as ConstraintLayout
            missingId = 2131231287
            val thumbnail = ViewBindings.findChildViewById(itemView, 2131231287) as ImageView?
            if (thumbnail != null) {
                missingId = 2131231341
                val optionsView: View? = ViewBindings.findChildViewById(itemView, 2131231341)
                if (optionsView != null) {
                    // Lookups inside the option panel track their own missing ID, because their
                    // error message resolves the name through optionsView rather than itemView.
                    var missingOptionId = 2131230891
                    val actionButton = ViewBindings.findChildViewById(optionsView, 2131230891) as MaterialButton?
                    if (actionButton != null) {
                        missingOptionId = 2131231082
                        val editText = ViewBindings.findChildViewById(optionsView, 2131231082) as EditText?
                        if (editText != null) {
                            missingOptionId = 2131232005
                            val divider: View? = ViewBindings.findChildViewById(optionsView, 2131232005)
                            if (divider != null) {
                                val options = PanelBinding(optionsView as ConstraintLayout, actionButton, editText, divider, 1)
                                missingId = 2131231852
                                val title = ViewBindings.findChildViewById(itemView, 2131231852) as TextView?
                                if (title != null) {
                                    missingId = 2131231924
                                    val note = ViewBindings.findChildViewById(itemView, 2131231924) as TextView?
                                    if (note != null) {
                                        val binding = AppBottomButtonBinding(root, checkBox, thumbnail, options, title, note)
                                        title.text = data.title
                                        thumbnail.loadImage(data.thumbnail)
                                        (editText.getTag(2131231082) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
                                        // Cells are reused, so the tagged watcher from an earlier
                                        // bind may belong to another plate; it is removed just
                                        // above so that it does not react to the setText in
                                        // bindOptions and so that watchers do not pile up on the
                                        // field.
                                        bindOptions(binding, data)
                                        // Detach the selection callback while the checked state is restored
                                        checkBox.setOnCheckedChangeListener { _, _ -> }
                                        if (selectedData == data && !checkBox.isChecked) {
                                            checkBox.setChecked(true, true)
                                        } else if (selectedData != data && checkBox.isChecked) {
                                            checkBox.setChecked(false)
                                        }
                                        // The listener is reattached only after the restore, so
                                        // only later changes reach the selection handler.
                                        checkBox.setOnCheckedChangeListener { cb, isChecked ->
                                            EventStoreOperation(this, data, binding, 1).onCheckedChanged(cb, isChecked)
                                        }

                                        // Only the first option's limits apply. The row limit
                                        // defaults to 4 when options, fieldMeta or maxRows is
                                        // null or the options list is empty.
                                        val maxLength = data.options?.firstOrNull()?.fieldMeta?.maxRows ?: 4
                                        // The half-width and full-width limits come from the same
                                        // first option and stay null when any link in the chain is
                                        // null; they are passed to addFieldMeta as they are.
                                        val hankaku = data.options?.firstOrNull()?.fieldMeta?.halfwidth_1_1
                                        val zenkaku = data.options?.firstOrNull()?.fieldMeta?.fullwidth_1_1

                                        // The limits go to addFieldMeta together with a bound
                                        // reference to invoke on one ActionHandler, which is
                                        // created per bind with the binding, 0 and the field.
                                        editText.addFieldMeta(
                                            maxRow = maxLength,
                                            maxHalfWidth = hankaku,
                                            maxFullWidth = zenkaku,
                                            onTextChanged = ActionHandler(binding, 0, editText)::invoke
                                        )
                                        val optionWatcher = GreetingOptionTextWatcher(
                                                data,
                                                editText,
                                                this
                                            )
                                        editText.addTextChangedListener(optionWatcher)
                                        // The watcher is stored under the same number used to look
                                        // up the EditText, so the next bind of this view can find
                                        // it and remove it.
                                        editText.setTag(2131231082, optionWatcher)

                                        // Each tap builds a fresh ActionTask with the adapter, the
                                        // field and the button, and runs it.
                                        actionButton.setOnDebouncedClickListener(
                                            { ActionTask(
                                                this,
                                                editText,
                                                actionButton
                                            ).invoke() }
                                        )
                                        return
                                    }
                                }
                                // The title or the note is missing; missingId was reassigned
                                // before those lookups, so the message names the item-level view.
                                throw NullPointerException(
                                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                                )
                            }
                        }
                    }
                    // A panel child is missing, and its name comes from missingOptionId.
                    throw NullPointerException(
                        "Missing required view with ID: " + optionsView.resources.getResourceName(missingOptionId)
                    )
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * Called on every bind with the current selectedData, so a cell that is no longer the selected
     * one loses its panel and note the next time it is bound.
     */
    fun bindOptions(itemBinding: AppBottomButtonBinding, data: GreetingPlatesResponse.Data) {
        val isSelected = selectedData == data
        val note = itemBinding.note
        val panel = itemBinding.options
        // Both conditions must hold: a selected plate whose type is not exactly
        // "customized_greeting_plate" still has its panel and note hidden.
        if (isSelected && data.type == "customized_greeting_plate") {
            panel.rootView.toVisible()
            note.toVisible()
            // Both values come from the first option and are null when options is null or empty.
            note.text = data.options?.firstOrNull()?.note
            (panel.labelView as EditText).setText(data.options?.firstOrNull()?.value)
        } else {
            panel.rootView.toGone()
            note.toGone()
        }
    }
}

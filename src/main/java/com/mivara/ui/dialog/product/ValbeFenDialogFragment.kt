/*
 * A dialog that lists the options passed in nav args through a ValbeFenOptionAdapter, with a
 * bottom button that confirms the choice. Outside edit mode, updateButtonState enables the button
 * only once every option has a value. In edit mode, the button is relabelled and enabled at once,
 * and a variant request is started on the activity-scoped VariantViewModel, whose response is
 * observed here.
 */
package com.mivara.ui.dialog.product

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.valbefen.ValbeFenOptionAdapter
import app.product.ui.ValbeFenDialogFragmentArgs
import app.product.ui.ValbeFenListener
import app.ui.action.ActionCallback
import app.ui.action2.ActionLambda
import app.ui.base.BaseDialogFragment
import app.ui.bindings.ObserverDispatcher
import app.ui.bindings.OptionChangedCallback
import com.google.android.material.button.MaterialButton
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.data.viewmodel.product.VariantViewModel
import com.mivara.databinding.DialogValbeFenBinding
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.viewBinding

class ValbeFenDialogFragment : BaseDialogFragment(R.layout.dialog_cake_design) {
    lateinit var listener: ValbeFenListener

    /**
     * Scoped to the activity, so this view model and its variantResponse are shared with other
     * fragments of the same activity.
     */
    val variantViewModel: VariantViewModel by viewModels(ownerProducer = { requireActivity() })

    val binding by viewBinding(DialogValbeFenBinding::bind)

    val args by navArgs<ValbeFenDialogFragmentArgs>()

    /**
     * Built when the fragment is constructed, before any view exists; the list is attached to it
     * later in onBeforeShow.
     */
    val optionAdapter = ValbeFenOptionAdapter(OptionChangedCallback(3, this))

    override fun onBeforeShow() {
        val toolbar = binding.toolbar
        val close = FirebaseEvent.ValbeFenClose
        toolbar.setOnEventClick(AppToolbarEvent.CLOSE, ActionCallback(this, close, toolbar, 1))
        binding.container.setRoundedCorner(15)
        binding.optionsList.initLinearLayout(optionAdapter)
        val options = args.options
        // A null args.options passes null to updateOptions.
        val list = options?.toMutableList()
        val adapter = optionAdapter
        adapter.updateOptions(list)
        // The observer is registered before startVariantRequest runs below, so it is in place when
        // the edit-mode response arrives.
        variantViewModel.variantResponse.observable.observe(viewLifecycleOwner, ObserverDispatcher(2, this))
        if (args.editmode) {
            val bottomButton = binding.bottomButton
            val caption = getString(2131820799)
            (bottomButton.binding.button as MaterialButton).text = caption
            // In edit mode, the button is enabled without checking the option values.
            binding.bottomButton.setDisabledState(false)
            variantViewModel.startVariantRequest(args.variantId)
        } else {
            updateButtonState(adapter)
        }
    }

    override fun onAfterShow() {
        binding.bottomButton.setOnClickAction { ActionLambda(16, this).invoke() }
    }

    // The button stays disabled while any option has no value.
    fun updateButtonState(adapter: ValbeFenOptionAdapter) {
        // For example, options with values "A" and "" disable the button, while an empty option
        // list leaves it enabled.
        var isDisabled = false
        for (option in adapter.options) {
            if (option.value.isNullOrEmpty()) {
                isDisabled = true
            }
        }
        binding.bottomButton.setDisabledState(isDisabled)
    }
}

/*
 * Shows an API error message in a dialog with rounded corners and wires a debounced close button
 * that dismisses it. The message comes from the navigation arguments when one is given.
 */
package com.mivara.ui.dialog

import androidx.navigation.fragment.navArgs
import app.ui.base.BaseDialogFragment
import com.mivara.R
import com.mivara.databinding.DialogApiErrorBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.viewBinding
import app.ui.dialog.ApiErrorDialogFragmentArgs

class APIErrorDialogFragment : BaseDialogFragment(R.layout.dialog_api_error) {
    private val binding by viewBinding(DialogApiErrorBinding::bind)
    private val args by navArgs<ApiErrorDialogFragmentArgs>()

    override fun onBeforeShow() {
        binding.windowContainer.setRoundedCorner(radius = 15)
        // A null message leaves the layout's default text in place.
        args.message?.let { message ->
            binding.tvMessage.text = message
        }
    }

    override fun onAfterShow() {
        binding.btnClose.setOnDebouncedClickListener { dismissSelf() }
    }
}

/*
 * Shows a message with an icon and two labelled buttons, all taken from navigation arguments, and
 * reports the chosen side to an optional listener set by the caller. Setup happens in
 * onActivityCreated, which runs after the fragment's view exists, so the binding can be used
 * there.
 */
package com.mivara.ui.dialog

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseWindowDialogFragment
import com.mivara.R
import com.mivara.databinding.DialogLeftRightButtonsBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.viewBinding
import app.ui.dialog.LeftRightButtonDialogFragmentArgs
import app.ui.dialog.LeftRightButtonListener

class LeftRightButtonDialogFragment : BaseWindowDialogFragment(R.layout.dialog_left_right_buttons) {
    private val args by navArgs<LeftRightButtonDialogFragmentArgs>()
    private val binding by viewBinding(DialogLeftRightButtonsBinding::bind)
    /**
     * If this is left null, both buttons still dismiss the dialog, but nobody is told which one
     * was pressed.
     */
    var listener: LeftRightButtonListener? = null

    override fun shouldAnimateWindow(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.llContainer.setRoundedCorner(radius = 15)
        // If no drawable comes back, the icon view keeps whatever the layout gives it.
        ContextCompat.getDrawable(requireContext(), args.icon)?.let {
            binding.ivIcon.setImageDrawable(it)
        }
        binding.tvMessage.text = args.message
        binding.btnLeft.text = args.leftBtnText
        // Each button dismisses the dialog, then tells the listener which side was pressed.
        binding.btnLeft.setOnDebouncedClickListener { dismissSelf(); listener?.onLeftClicked() }
        binding.btnRight.text = args.rightBtnText
        binding.btnRight.setOnDebouncedClickListener { dismissSelf(); listener?.onRightClicked() }
    }
}

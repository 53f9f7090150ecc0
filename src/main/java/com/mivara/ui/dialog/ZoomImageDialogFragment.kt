/*
 * Shows the image at the navigation argument url, loaded through loadImageSafe with false before
 * the dialog appears. The close button dismisses it.
 */
package com.mivara.ui.dialog

import androidx.navigation.fragment.navArgs
import app.ui.base.BaseDialogFragment
import com.mivara.R
import com.mivara.databinding.DialogZoomImageviewBinding
import com.mivara.helper.extension.loadImageSafe
import com.mivara.helper.extension.viewBinding
import app.ui.dialog.ZoomImageDialogFragmentArgs

class ZoomImageDialogFragment : BaseDialogFragment(R.layout.dialog_zoom_imageview) {

    val binding by viewBinding(DialogZoomImageviewBinding::bind)
    val viewModel by navArgs<ZoomImageDialogFragmentArgs>()

    override fun onBeforeShow() {
        binding.ivZoomableImage.loadImageSafe(viewModel.url, false)

        binding.btnClose.setOnClickListener { dismiss() }
    }
}

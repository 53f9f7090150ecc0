package com.mivara.ui.dialog

import android.content.res.Configuration
import android.content.DialogInterface
import androidx.navigation.fragment.navArgs
import adapters.FullScreenPopupState
import app.ui.base.BaseDialogFragment
import com.mivara.R
import com.mivara.databinding.DialogFullScreenBannerBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.activity.MainActivity
import app.ui.dialog.FullScreenPopupAction
import app.ui.dialog.FullScreenPopupsDialogFragmentArgs
import app.main.MainActivityRef

class FullScreenPopupsDialogFragment : BaseDialogFragment(R.layout.dialog_full_screen_banner) {
    var mainActivityRef: MainActivityRef? = null
    /**
     * Set by MainActivity when the dialog is attached; runs after the dialog is dismissed.
     */
    var listener: (() -> Unit)? = null
    private val binding by viewBinding(DialogFullScreenBannerBinding::bind)
    private val args by navArgs<FullScreenPopupsDialogFragmentArgs>()
    /**
     * Built once from the nav args, with this dialog and the activity so that a tap on a page
     * follows its link. onBeforeShow refills its items from the same args, so the initial list is
     * always replaced.
     */
    val adapter by lazy { FullScreenPopupState(args.dataList.toMutableList(), this, mainActivityRef) }

    /**
     * The popup flag is reset here as well as in onDismiss, so leaving by either path clears it.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as? MainActivity)?.isPopupVisible = false
    }

    override fun onBeforeShow() {
        val list = args.dataList.toMutableList()
        // Clear before adding, so that running onBeforeShow again does not duplicate pages.
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        binding.vpPopups.adapter = adapter
        // The indicator is attached only after the pager has its adapter.
        binding.dpiPopups.setViewPager(binding.vpPopups)
    }

    override fun onAfterShow() {
        binding.ivClose.setOnDebouncedClickListener(FullScreenPopupAction(this, 0)::invoke)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? MainActivity)?.isPopupVisible = false
        listener?.invoke()
    }
}

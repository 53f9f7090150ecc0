/*
 * Shows a full-screen membership upgrade prompt whose body text comes from navigation arguments.
 * The close and later buttons both just dismiss it, so neither choice is reported to anyone.
 */
package com.mivara.ui.dialog

import androidx.navigation.fragment.navArgs
import app.ui.base.BaseWindowDialogFragment
import com.mivara.R
import app.ui.binding.DialogMembershipUpgradeBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding
import app.ui.dialog.MembershipUpgradeDialogArgs

class MembershipUpgradeDialog: BaseWindowDialogFragment(R.layout.dialog_membership_upgrade) {
    private val binding by viewBinding(DialogMembershipUpgradeBinding::bind)
    private val args by navArgs<MembershipUpgradeDialogArgs>()

    override fun onBeforeShow() {
        binding.tvContent.text = args.popupContent
    }

    override fun onAfterShow() {
        binding.btnClose.setOnDebouncedClickListener { dismissSelf() }
        binding.btnLater.setOnDebouncedClickListener { dismissSelf() }
    }

    /**
     * These three overrides ask the base class for a full-screen window in the full-screen dialog
     * style, with window animation turned on.
     */
    override fun usesFullScreen(): Boolean = true

    override fun getDialogStyle(): Int? = R.style.AppTheme_FullScreenDialog

    override fun shouldAnimateWindow(): Boolean = true
}

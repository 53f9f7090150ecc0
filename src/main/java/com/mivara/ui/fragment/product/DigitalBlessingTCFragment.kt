/*
 * Shows the digital blessing terms page: the toolbar gets the digital_blessing title, the web view
 * loads WebPath.DigitalBlessingInfo.url, and the toolbar back event goes to an ActionDispatcher.
 */
package com.mivara.ui.fragment.product

import app.ui.base.BaseFragment
import forgetpassword.ActionDispatcher
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.model.enumeration.WebPath
import com.mivara.helper.extension.viewBinding
import databinding.FragmentVideoBlessingTcBinding

class DigitalBlessingTCFragment : BaseFragment(R.layout.fragment_video_blessing_tc) {

    val binding: FragmentVideoBlessingTcBinding by viewBinding(FragmentVideoBlessingTcBinding::bind)
    override fun shouldShowBottomNav(): Boolean
        = false

    /**
     * Nothing to observe, because all the content comes from the web page loaded in setupView.
     */
    override fun setupData() {
    }

    override fun setupView() {
        binding.toolbar.setLeftTitle(getString(R.string.digital_blessing))
        binding.webView.loadUrl2(
            WebPath.DigitalBlessingInfo.url
        )
    }

    override fun setupListeners() {
        binding.toolbar.setOnEventClick(AppToolbarEvent.BACK, ActionDispatcher(3, this)::invoke)
    }
}

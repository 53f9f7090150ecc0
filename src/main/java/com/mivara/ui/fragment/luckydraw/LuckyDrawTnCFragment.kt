/*
 * Shows the lucky draw terms and conditions by loading WebPath.LuckyDrawTnC's luckyDrawUrl into
 * the web view once the view is set up, and returns false from shouldShowBottomNav.
 */
package com.mivara.ui.fragment.luckydraw

import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.WebPath
import com.mivara.databinding.FragLuckyDrawTncBinding
import com.mivara.helper.extension.viewBinding

class LuckyDrawTnCFragment : BaseFragment(R.layout.frag_lucky_draw_tnc) {
    private val binding by viewBinding(FragLuckyDrawTncBinding::bind)

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun setupView() {
        binding.mWV.loadUrl2(WebPath.LuckyDrawTnC.luckyDrawUrl)
    }
}

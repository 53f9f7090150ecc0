/*
 * Shows the lucky draw intro and marks it as seen. The start button is shown or removed according
 * to the showStartBtn navigation argument. The close icon finishes the host activity, and the
 * start button is handed to ActionLambda(26, this).
 */
package com.mivara.ui.fragment.luckydraw

import androidx.navigation.fragment.navArgs
import app.ui.action2.ActionLambda
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.databinding.FragLuckyDrawIntroBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import app.luckydraw.LuckyDrawIntroFragmentArgs

class LuckyDrawIntroFragment : BaseFragment(R.layout.frag_lucky_draw_intro) {
    private val binding by viewBinding(FragLuckyDrawIntroBinding::bind)
    /**
     * Despite its name, this holds the screen's navigation arguments, not a view model.
     */
    private val viewModel by navArgs<LuckyDrawIntroFragmentArgs>()

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun setupView() {
        // The flag is cleared on every display, so once this screen has been shown it stays false.
        AppPreferences.showLuckyDrawIntro2022 = false
        if (viewModel.showStartBtn) {
            binding.mBTNStart.toVisible()
        } else {
            binding.mBTNStart.toGone()
        }
    }

    override fun setupData() {
        binding.mIVClose.setOnDebouncedClickListener {
            // If the fragment is no longer attached, activity is null and the click does nothing.
            this.activity?.finish()
        }
        binding.mBTNStart.setOnDebouncedClickListener(ActionLambda(26, this)::invoke)
    }
}

package com.mivara.ui.fragment.luckydraw

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.model.enumeration.LuckyDrawCardType
import com.mivara.databinding.FragLuckyDrawPickCardBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.loadAnimatedWebP
import com.mivara.helper.extension.viewBinding
import app.luckydraw.LuckyDrawCardToFlipCardAction
import app.luckydraw.LuckyDrawPickCardFragmentArgs

class LuckyDrawPickCardFragment : BaseFragment(R.layout.frag_lucky_draw_pick_card) {
    private val binding by viewBinding(FragLuckyDrawPickCardBinding::bind)
    private val viewModel by navArgs<LuckyDrawPickCardFragmentArgs>()

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun setupView() {
        // The instruction animation plays only once: the flag is cleared right after it starts
        // loading, so later visits get the plain pick animation.
        if (AppPreferences.showLuckyDrawInstructionGIF2022) {
            binding.mGif.loadAnimatedWebP(R.raw.lucky_draw_instruction_1) {
                this.navigateToCardResult(it)
            }
            AppPreferences.showLuckyDrawInstructionGIF2022 = false
        } else {
            binding.mGif.loadAnimatedWebP(R.raw.gif_lucky_pick_card) {
                this.navigateToCardResult(it)
            }
        }
    }

    /**
     * Called from either animation's callback with the card type that callback reports.
     */
    private fun navigateToCardResult(cardType: LuckyDrawCardType) {
        // Only navigate while this screen is still the current destination
        if (this.findNavController().currentDestination?.id == R.id.LuckyDrawPickCardFragment) {
            // The prize from this screen's arguments is forwarded unchanged along with the card
            // type.
            LuckyDrawCardToFlipCardAction(
                cardType, viewModel.prize
            ).also {
                findNavController().navigate(it)
            }
        }
    }
}

/*
 * Plays an animated card-picking WebP and routes a touch on it to navigateToCardResult. On the
 * first visit it plays the instruction animation and clears the preference flag that selects it.
 * Every later visit plays the regular pick-card animation instead. Navigation carries the chosen
 * card type and the prize received through the navigation arguments.
 */
package com.mivara.ui.fragment.luckydraw

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import app.ui.bindings.TouchActionHandler
import com.mivara.R
import com.mivara.data.model.enumeration.LuckyDrawCardType
import com.mivara.databinding.FragLuckyDrawPickCardBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.loadAnimatedWebP
import com.mivara.helper.extension.viewBinding
import app.luckydraw.LuckyDrawCardToFlipCardAction
import app.luckydraw.LuckyDrawPickCardFragmentArgs

class LuckyDrawPickCardFragment : BaseFragment(R.layout.frag_lucky_draw_pick_card) {
    val binding by viewBinding(FragLuckyDrawPickCardBinding::bind)
    private val viewModel by navArgs<LuckyDrawPickCardFragmentArgs>()

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun setupView() {
        // The flag is cleared right after the instruction load starts, not when it finishes, so
        // later visits take the else branch.
        if (AppPreferences.showLuckyDrawInstructionGIF2022) {
            binding.mGif.loadAnimatedWebP(R.raw.lucky_draw_instruction_1) {
                // The touch handler is installed only from the load callback, so this code
                // attaches no touch handling before the animation has loaded.
                binding.mGif.setOnTouchListener(TouchActionHandler(2, this))
            }
            AppPreferences.showLuckyDrawInstructionGIF2022 = false
        } else {
            binding.mGif.loadAnimatedWebP(R.raw.gif_lucky_pick_card) {
                binding.mGif.setOnTouchListener(TouchActionHandler(2, this))
            }
        }
    }

    /**
     * Called by the card's touch listener, set once either animation ends, with the touched
     * quadrant's card type.
     */
    fun navigateToCardResult(cardType: LuckyDrawCardType) {
        // Only navigate while this screen is still the current destination
        if (this.findNavController().currentDestination?.id == R.id.LuckyDrawPickCardFragment) {
            // A repeated touch after the first navigation fails the destination check, so the
            // action is not fired a second time from the new screen.
            LuckyDrawCardToFlipCardAction(
                cardType, viewModel.prize
            ).also {
                findNavController().navigate(it)
            }
        }
    }
}

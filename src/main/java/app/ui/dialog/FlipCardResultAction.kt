/*
 * Drives the two steps of a flip-card result in LuckyDrawFlipCardDialogFragment, picked by
 * position. Position 0 plays the card type's flip animation on ivCardContent and passes it a
 * callback that runs a position-1 instance through ActionLambda. Any other position fills in the
 * result views and fades them in. They show either the thank-you emoji with cheer-up images or the
 * winning border with the prize image.
 */
package app.ui.dialog

import app.tasks.DispatchRunnable
import app.ui.action2.ActionLambda
import com.mivara.R
import com.mivara.helper.PrizeImageManager
import com.mivara.helper.extension.fadeIn
import com.mivara.helper.extension.loadAnimatedWebP
import com.mivara.helper.extension.toVisible
import com.mivara.ui.dialog.LuckyDrawFlipCardDialogFragment

class FlipCardResultAction(
    val fragment: LuckyDrawFlipCardDialogFragment,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        when (position) {
            // Plays the flip animation, then shows the result.
            0 -> {
                val showResult = FlipCardResultAction(fragment, 1)
                val flipCardGif = fragment.luckyDrawFlipCardViewModel.getFlipCardGif(fragment.args.cardType)
                // With no flip animation for the card type, the result step is never scheduled;
                // the id string is parsed with toInt, which throws on non-numeric text.
                if (flipCardGif != null) {
                    val intValue = flipCardGif.toInt()
                    fragment.binding.ivCardContent.loadAnimatedWebP(
                        intValue,
                        false,
                        { ActionLambda(10, showResult).invoke() }
                    )
                }
            }
            else -> {
                val prizeIconId = fragment.args.prize?.content?.prizeIconId
                // A prize icon id of "14" takes the thank-you branch; any other value, or a
                // missing prize, takes the win branch.
                if (prizeIconId == "14") {
                    fragment.binding.ivCardContent.loadAnimatedWebP(
                        fragment.luckyDrawFlipCardViewModel.getRandomThankYouEmoji(),
                        true
                    )
                    fragment.binding.tvResult.setImageResource(R.drawable.img_flip_cheer_up)
                    fragment.binding.ivPrize.setImageResource(fragment.luckyDrawFlipCardViewModel.getRandomCheerUpDrawable())
                } else {
                    val ivResult = fragment.binding.ivResult
                    ivResult.setImageResource(R.drawable.img_win_border)
                    ivResult.alpha = 0f
                    ivResult.toVisible()
                    // The border fades from transparent to opaque over 400 ms before
                    // DispatchRunnable(4, fragment) runs.
                    ivResult.animate().alpha(1f).setDuration(400L).withEndAction(DispatchRunnable(4, fragment)).start()
                    fragment.binding.tvResult.setImageResource(2131165497)
                    PrizeImageManager.loadPrizeImage(
                        fragment.binding.ivPrize,
                        fragment.args.prize?.content?.prizeImageUrl.orEmpty()
                    )
                }
                fragment.binding.tvResult.fadeIn()
                fragment.binding.groupResultInfo.fadeIn()
                fragment.binding.groupResultActions.fadeIn()
                fragment.binding.ivPrize.fadeIn(0L)
            }
        }
    }
}

package com.mivara.ui.dialog

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.action2.ActionLambda
import app.ui.base.BaseDialogFragment
import app.ui.dialog.FlipCardResultAction
import app.ui.dialog.LuckyDrawClickListener
import com.mivara.R
import com.mivara.data.viewmodel.luckydraw.LuckyDrawFlipCardViewModel
import com.mivara.databinding.DialogLuckyDrawFlipCardBinding
import com.mivara.helper.extension.disableBack
import com.mivara.helper.extension.loadAnimatedWebP
import com.mivara.helper.extension.viewBinding
import app.ui.dialog.LuckyDrawFlipCardDialogFragmentArgs
import app.ui.dialog.LuckyDrawKeyListener

class LuckyDrawFlipCardDialogFragment: BaseDialogFragment(R.layout.dialog_lucky_draw_flip_card) {
    val binding by viewBinding(DialogLuckyDrawFlipCardBinding::bind)
    val luckyDrawFlipCardViewModel by viewModels<LuckyDrawFlipCardViewModel>()
    val args by navArgs<LuckyDrawFlipCardDialogFragmentArgs>()

    override fun onBeforeShow() {
        // Back is disabled and key events go to LuckyDrawKeyListener, so the dialog closes only
        // on a tap. When the enlarge animation ends, the card flips and the prize is shown.
        disableBack()
        dialog?.setOnKeyListener(LuckyDrawKeyListener())
        val onAnimationEnd = { ActionLambda(9, FlipCardResultAction(this, 0)).invoke() }
        val drawable = luckyDrawFlipCardViewModel.getEnlargeCardGif(args.cardType)
        // With no animation for this card type, the dialog stays open until the card or the tap
        // area is tapped.
        drawable?.let {
            binding.ivCardEnlarge.loadAnimatedWebP(
                rawResourceId = it,
                onAnimationCompleted = { onAnimationEnd() }
            )
        }
    }

    override fun onAfterShow() {
        // A tap closes the dialog before the animation has finished.
        binding.ivFlipCard.setOnClickListener { dismissSelf() }
        binding.tapArea.setOnClickListener { dismissSelf() }
        // The result's ways on: back to the cards, or on to the draw history.
        binding.btnLuckyDrawBack.setOnClickListener(LuckyDrawClickListener(this, 0))
        binding.btnLuckyDrawHistory.setOnClickListener(LuckyDrawClickListener(this, 1))
    }
}

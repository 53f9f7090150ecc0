/*
 * Maps each of the four card positions to its enlarge and flip animation in R.raw, and returns a
 * random pick from two fixed lists for cheer-up and thank-you visuals. The class holds no mutable
 * state, so its methods can be called in any order.
 */
package com.mivara.data.viewmodel.luckydraw

import com.mivara.R
import com.mivara.base.BaseViewModel
import com.mivara.data.model.enumeration.LuckyDrawCardType

class LuckyDrawFlipCardViewModel : BaseViewModel() {

    // Region - Variables
    private val thankYouEmojiList: List<Int> = listOf(
        2131755027,
        2131755028,
        2131755029
    )

    private val cheerUpDrawableList : List<Int> = listOf(
        2131165492,
        2131165493,
        2131165494,
        2131165495,
        2131165496
    )
    // End Region

    // Region - Functions
    fun getEnlargeCardGif(cardType: LuckyDrawCardType?) : Int? {
        // A null card type, or any value not listed here, returns null.
        return when (cardType) {
            LuckyDrawCardType.TopLeft -> R.raw.enlarge_top_left
            LuckyDrawCardType.TopRight -> R.raw.enlarge_top_right
            LuckyDrawCardType.BottomLeft -> R.raw.enlarge_bottom_left
            LuckyDrawCardType.BottomRight -> R.raw.enlarge_bottom_right
            else -> null
        }
    }

    fun getFlipCardGif(cardType: LuckyDrawCardType?) : Int? {
        return when (cardType) {
            LuckyDrawCardType.TopLeft -> R.raw.flip_top_left
            LuckyDrawCardType.TopRight -> R.raw.flip_top_right
            LuckyDrawCardType.BottomLeft -> R.raw.flip_bottom_left
            LuckyDrawCardType.BottomRight -> R.raw.flip_bottom_right
            else -> null
        }
    }

    /**
     * random() picks uniformly; the list has five fixed entries, so it never throws for being
     * empty.
     */
    fun getRandomCheerUpDrawable() : Int = cheerUpDrawableList.random()

    fun getRandomThankYouEmoji() : Int = thankYouEmojiList.random()

    // End Region
}

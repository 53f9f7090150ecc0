package com.mivara.data.model.enumeration

/**
 * Data-free markers. Unlike LuckyDrawCardType, this is not Parcelable, so it can't go into a
 * Bundle as is.
 */
sealed class LuckyDrawCardState {
    object PickCards : LuckyDrawCardState()
    object PickCardsWithInstruction : LuckyDrawCardState()
    object FlipCardPhase1 : LuckyDrawCardState()
    object FlipCardPhase2 : LuckyDrawCardState()
    object ShowPrize : LuckyDrawCardState()
}

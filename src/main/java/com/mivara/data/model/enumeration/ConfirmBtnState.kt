/*
 * Four singleton states that a confirm button can be put into.
 */
package com.mivara.data.model.enumeration

sealed class ConfirmBtnState {
    object Enable : ConfirmBtnState()
    object Disable : ConfirmBtnState()
    object Visible : ConfirmBtnState()
    object Gone : ConfirmBtnState()
}

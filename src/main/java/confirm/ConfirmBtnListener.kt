package confirm

import com.mivara.data.model.enumeration.ConfirmBtnState

/**
 * Told by CheckOutSelectAddressView how the confirm button should look.
 */
interface ConfirmBtnListener {
    fun updateBtnState(state: ConfirmBtnState)
}

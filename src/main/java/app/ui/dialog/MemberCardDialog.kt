/*
 * Shows the member's barcode and ID from AppPreferences.memberData on a white card and keeps the
 * screen bright while it is up. P() records the system brightness, N() raises the window to full
 * and F() puts the recorded value back. Until P() runs, originalBrightness holds 0.
 */
package app.ui.dialog

import android.graphics.Color
import android.provider.Settings
import app.ui.action2.ActionLambda
import app.ui.base.BaseDialogFragment
import com.mivara.R
import app.ui.binding.DialogPopupMemberCardBinding
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.loadBarCode
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding

class MemberCardDialog : BaseDialogFragment(R.layout.dialog_popup_member_card) {

    val binding by viewBinding(DialogPopupMemberCardBinding::bind)
    var originalBrightness: Float = 0f

    override fun F() {
        super.F()
        setScreenBrightness(originalBrightness)
    }

    // Full brightness while the card is shown so the barcode can be scanned.
    override fun N() {
        super.N()
        setScreenBrightness(1.0f)
    }

    override fun P() {
        super.P()
        // The system setting uses a 0–255 scale while the window takes 0 to 1, so 128 becomes
        // about 0.5.
        originalBrightness = Settings.System.getFloat(
            j()?.contentResolver, Settings.System.SCREEN_BRIGHTNESS
        ) / 255f
    }

    override fun onBeforeShow() {
        binding.viewContainer.setBackgroundColor(Color.WHITE)
        binding.ivBarcode.loadBarCode(AppPreferences.memberData?.memberId, Pair(275F, 68F))
        binding.tvMemberID.text = AppPreferences.memberData?.memberId
    }

    override fun onAfterShow() {
        binding.rlClose.setOnDebouncedClickListener { ActionLambda(12, this).invoke() }
    }

    override fun getDialogTheme(): Int = R.style.AlertDialogTheme

    fun setScreenBrightness(screenBrightness: Float) {
        val window = j()?.window
        val layoutParams = window?.attributes
        layoutParams?.screenBrightness = screenBrightness
        // Writing the attributes back is what applies the change; with no window every step is
        // skipped.
        j()?.window?.attributes = layoutParams
    }
}

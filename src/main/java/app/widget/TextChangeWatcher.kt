package app.widget

import android.text.Editable
import android.text.TextWatcher
import app.ui.dialog.OtpVerificationDialog
import app.ui.dialog.OtpVerificationDialog.Companion.setButtonEnabled

/**
 * Watches the code field of an OtpVerificationDialog ([target], [kind] 5): once a code was sent,
 * confirm is enabled only while a code is typed. Kind 4 watches the coupon field of a
 * CartDiscountCouponView, which reads its text only when done is pressed, so edits change nothing.
 */
class TextChangeWatcher(val kind: Int, val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (kind == 4) return
        val dialog = target as OtpVerificationDialog
        if (dialog.otpSent) {
            dialog.binding.btnConfirm.setButtonEnabled(!s.isNullOrEmpty())
        }
    }
}

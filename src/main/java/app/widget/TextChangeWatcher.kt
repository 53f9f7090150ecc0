package app.widget

import android.text.Editable
import android.text.TextWatcher
import app.ui.dialog.OtpVerificationDialog
import app.ui.dialog.OtpVerificationDialog.Companion.setButtonEnabled

/**
 * Watches the code field of an OtpVerificationDialog ([target]; [kind] 5 is the only kind): once a
 * code was sent, confirm is enabled only while a code is typed.
 */
class TextChangeWatcher(val kind: Int, val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val dialog = target as OtpVerificationDialog
        if (dialog.otpSent) {
            dialog.binding.btnConfirm.setButtonEnabled(!s.isNullOrEmpty())
        }
    }
}

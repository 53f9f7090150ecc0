package app.ui.dialog

/**
 * Actions of [dialog], chosen by [kind]:
 * - 0: cancel closes the dialog;
 * - 1: confirm asks for a code while none was sent, and afterwards activates the phone number with
 *   the typed code;
 * - 2: resend asks for a new code.
 */
class OtpDialogAction(val dialog: OtpVerificationDialog, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> if (!dialog.otpSent) {
                dialog.viewModel.startUpdatePhoneNumberOtpRequest()
            } else {
                dialog.viewModel.startProfilePhoneNumberActivateRequest(dialog.binding.containerOtp.etOtp.text.toString())
            }
            2 -> dialog.viewModel.startUpdatePhoneNumberOtpRequest()
        }
    }
}

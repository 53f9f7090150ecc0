package app.ui.dialog;

/**
 * Success action of an OtpVerificationDialog request; kind 4 is the phone number activation,
 * after which the dialog is closed.
 */
public final class FragmentErrorCallback implements y6.a_2 {
    public final OtpVerificationDialog dialog;
    public final int kind;

    public FragmentErrorCallback(OtpVerificationDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui.dialog;

import kotlin.jvm.functions.Function1;
import com.mivara.data.api.response.BaseErrorResponse;

/**
 * Field errors of an OtpVerificationDialog request: the server's message is shown on the code
 * field. kind 1 is the code request and 0 the activation; both show the message the same way.
 */
public final class ResourcesCallback implements Function1 {
    public final OtpVerificationDialog dialog;
    public final int kind;

    public ResourcesCallback(OtpVerificationDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseErrorResponse errorResponse = (BaseErrorResponse) obj;
        // A null response clears the error.
        this.dialog.getBinding().containerOtp.etOtp.setError(errorResponse != null ? errorResponse.getMessage() : null);
        return kotlin.Unit.INSTANCE;
    }
}

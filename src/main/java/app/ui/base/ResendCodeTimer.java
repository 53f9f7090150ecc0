/*
 * Counts down on a resend button, rewriting its label each second from the btn_lbl_resend_otp
 * format, then hands the button back to the fragment in the active state and drops the fragment's
 * timer reference.
 */
package app.ui.base;

import android.os.CountDownTimer;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;

import java.util.Arrays;

/**
 * Two-minute countdown shown on the resend button, which is re-enabled when it ends
 */
public final class ResendCodeTimer extends CountDownTimer {
    public final BaseFragment fragment;
    public final MaterialButton button;

    public ResendCodeTimer(BaseFragment fragment, MaterialButton button) {
        super(120000L, 1000L);
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String format = this.fragment.getString(R.string.btn_lbl_resend_otp);
        // Integer division truncates: 59500 ms left shows as 59.
        Object[] args = new Object[]{(int) (millisUntilFinished / 1000)};
        String timerText = String.format(format, Arrays.copyOf(args, args.length));
        this.button.setText(timerText);
    }

    @Override
    public final void onFinish() {
        this.fragment.updateButtonState(this.button, true);
        // Whatever timer the fragment currently holds is cancelled and cleared, which may be this
        // one.
        CountDownTimer current = fragment.countdownTimer;
        if (current != null) {
            current.cancel();
        }
        fragment.countdownTimer = null;
    }
}

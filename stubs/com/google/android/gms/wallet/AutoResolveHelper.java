// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, not served):
// hands a payment task's outcome to the activity's onActivityResult, with the result code for an error
// and the Status an error intent carries.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    /**
     * When the task completes, the activity gets onActivityResult(requestCode, ...): RESULT_OK with
     * the PaymentData, RESULT_CANCELED for a CANCELED status or no status, else RESULT_ERROR with the
     * failure's Status.
     */
    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, completed.getResult().toJson());
            } else if (completed.getException() instanceof ApiException) {
                Status status = ((ApiException) completed.getException()).getStatus();
                resultCode = status.getStatusCode() == CommonStatusCodes.CANCELED ? Activity.RESULT_CANCELED : RESULT_ERROR;
                data.putExtra(EXTRA_STATUS, status);
            } else {
                resultCode = Activity.RESULT_CANCELED;
            }
            PendingIntent pending = activity.createPendingResult(requestCode, data,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            try {
                if (pending != null) {
                    pending.send(activity, resultCode, data);
                } else {
                    // No activity manager makes pending results (e.g. Robolectric): call the
                    // activity's onActivityResult itself.
                    deliver(activity, requestCode, resultCode, data);
                }
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone, so nobody waits for the result.
            }
        });
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not deliver the payment result", e);
        }
    }

    /** The Status put in the intent, or null. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}

/*
 * Holds the optional order id navigation argument for the payment-complete screen. fromBundle
 * builds it from a Bundle, and equality and hashing depend only on orderId.
 */
package app.checkout;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class PaymentCompleteFragmentArgs implements NavArgs {
    public final String orderId;

    public PaymentCompleteFragmentArgs(String orderId) {
        this.orderId = orderId;
    }

    public static final PaymentCompleteFragmentArgs fromBundle(Bundle bundle) {
        // The order id is optional and stays null when the bundle lacks it.
        String orderId = checks.BundleArgsChecker.hasArgument(bundle, "bundle", PaymentCompleteFragmentArgs.class, "orderId") ? bundle.getString("orderId") : null;
        return new PaymentCompleteFragmentArgs(orderId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when both order ids are null or are equal strings.
            return (obj instanceof PaymentCompleteFragmentArgs) && Intrinsics.areEqual(this.orderId, ((PaymentCompleteFragmentArgs) obj).orderId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.orderId;
        if (str == null) {
            // A null order id hashes to 0, in line with equals treating two nulls as equal.
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return o0.F_2.f(new StringBuilder("PaymentCompleteFragmentArgs(orderId="), this.orderId, ")");
    }
}

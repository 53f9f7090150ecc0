/*
 * Holds the four navigation arguments for the payment web view screen and rebuilds them from a
 * Bundle. Every value may be null: a key absent from the bundle yields null rather than an error.
 * equals, hashCode and toString cover all four fields, so two instances with the same values
 * compare equal.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.mivara.data.model.PaymentMethod;

import java.io.Serializable;

public final class PaymentWebViewFragmentArgs implements androidx.navigation.NavArgs {

    public final String title;

    public final String url;

    public final String orderId;

    public final com.mivara.data.model.PaymentMethod paymentMethod;

    public PaymentWebViewFragmentArgs(String title, String url, String orderId, com.mivara.data.model.PaymentMethod paymentMethod) {
        this.title = title;
        this.url = url;
        this.orderId=orderId;
        this.paymentMethod=paymentMethod;
    }

    public static final PaymentWebViewFragmentArgs fromBundle(Bundle bundle) {
        String title;
        // Presence of title is decided by BundleArgsChecker.hasArgument, while the other keys use
        // containsKey directly.
        if (checks.BundleArgsChecker.hasArgument(bundle, "bundle", PaymentWebViewFragmentArgs.class, "title")) {
            title = bundle.getString("title");
        } else {
            title = null;
        }
        String url;
        if (bundle.containsKey("url")) {
            url = bundle.getString("url");
        } else {
            url = null;
        }
        String orderId;
        if (bundle.containsKey("orderId")) {
            orderId = bundle.getString("orderId");
        } else {
            orderId = null;
        }
        com.mivara.data.model.PaymentMethod paymentMethod;
        if (bundle.containsKey("paymentMethod")) {
            // Before paymentMethod is read, the PaymentMethod class must implement Parcelable or
            // Serializable; otherwise UnsupportedOperationException is thrown even though the key
            // exists.
            if (!Parcelable.class.isAssignableFrom(PaymentMethod.class)
                    && !Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                throw new UnsupportedOperationException(PaymentMethod.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A stored value of another type throws ClassCastException on this cast.
            paymentMethod = (PaymentMethod) bundle.get("paymentMethod");
        } else {
            paymentMethod = null;
        }
        return new PaymentWebViewFragmentArgs(title, url, orderId, paymentMethod);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentWebViewFragmentArgs)) {
            return false;
        } else {
            PaymentWebViewFragmentArgs that = (PaymentWebViewFragmentArgs) other;
            // Fields are compared null-safely in declaration order; two null fields count as
            // equal.
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderId, that.orderId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.paymentMethod, that.paymentMethod);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Folds the fields with factor 31 in declaration order, nulls counting as 0; for example
        // title "a" with the rest null gives 97 * 31^3 = 2,889,727, and all nulls give 0.
        int hash = title == null ? 0 : title.hashCode();
        result = hash * 31 + (url == null ? 0 : url.hashCode());
        hash = result * 31 + (orderId == null ? 0 : orderId.hashCode());
        result = hash * 31 + (paymentMethod == null ? 0 : paymentMethod.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PaymentWebViewFragmentArgs(title=" + this.title + ", url=" + this.url + ", orderId=" + this.orderId + ", paymentMethod=" + this.paymentMethod + ")";
    }
}

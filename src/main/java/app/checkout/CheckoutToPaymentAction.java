/*
 * Describes one navigation action that carries four arguments. The constructor captures title,
 * url, orderId and paymentMethod, and a() packs them into a Bundle under keys named after the
 * fields. b() supplies a fixed action ID. equals and hashCode cover all four fields, so two
 * actions with the same values are interchangeable.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.mivara.data.model.PaymentMethod;

import java.io.Serializable;

public final class CheckoutToPaymentAction implements o0.B_2 {
    public final String orderId;
    public final PaymentMethod paymentMethod;
    public final String title;
    public final String url;

    /**
     * Parameters come in the order title, url, orderId, paymentMethod, which differs from the
     * order the fields are declared in, so callers must follow this order.
     */
    public CheckoutToPaymentAction(String title2, String url2, String orderId2, PaymentMethod paymentMethod2) {
        this.title = title2;
        this.url = url2;
        this.orderId = orderId2;
        this.paymentMethod = paymentMethod2;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        bundle.putString("orderId", this.orderId);
        // Parcelable is tried first, so a type implementing both interfaces is written with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(PaymentMethod.class)) {
            bundle.putParcelable("paymentMethod", this.paymentMethod);
        } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
            bundle.putSerializable("paymentMethod", (Serializable) (Object) this.paymentMethod);
        }
        return bundle;
    }

    // Navigation action id from checkout to payment
    @Override
    public final int b() {
        return 2131230793;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutToPaymentAction)) {
            return false;
        }
        CheckoutToPaymentAction checkoutToPaymentAction = (CheckoutToPaymentAction) obj;
        // Fields are compared null-safely in declaration order, and the first mismatch ends the
        // comparison.
        if (!Intrinsics.areEqual(this.title, checkoutToPaymentAction.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, checkoutToPaymentAction.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, checkoutToPaymentAction.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod, checkoutToPaymentAction.paymentMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        String str = this.title;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        String str2 = this.url;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int i4 = (i3 + i) * 31;
        String str3 = this.orderId;
        if (str3 == null) {
            i = 0;
        } else {
            i = str3.hashCode();
        }
        int i5 = (i4 + i) * 31;
        PaymentMethod paymentMethod2 = this.paymentMethod;
        // i2 starts at 0, so a null paymentMethod adds nothing to the final sum.
        if (paymentMethod2 != null) {
            i2 = paymentMethod2.hashCode();
        }
        return i5 + i2;
    }

    @Override
    public final String toString() {
        return "ActionFragCheckoutToFragPayment(title=" + this.title + ", url=" + this.url + ", orderId=" + this.orderId + ", paymentMethod=" + this.paymentMethod + ")";
    }
}

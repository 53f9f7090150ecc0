/*
 * Carries one navigation argument, cartResponse. fromBundle reads it out of a Bundle, and equals,
 * hashCode and toString all depend only on that field, so two instances holding equal carts
 * compare equal.
 */
package app.checkout;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.mivara.data.api.response.CartResponse;

import java.io.Serializable;

public final class CheckoutFragmentArgs implements NavArgs {
    public final CartResponse cartResponse;

    public CheckoutFragmentArgs(CartResponse cartResponse2) {
        this.cartResponse = cartResponse2;
    }

    /**
     * A missing argument gives a null cartResponse instead of an error, so callers must handle
     * null.
     */
    public static final CheckoutFragmentArgs fromBundle(Bundle bundle) {
        CartResponse cartResponse2;
        if (!checks.BundleArgsChecker.hasArgument(bundle, "bundle", CheckoutFragmentArgs.class, "cartResponse")) {
            cartResponse2 = null;
        } else if (Parcelable.class.isAssignableFrom(CartResponse.class) || Serializable.class.isAssignableFrom(CartResponse.class)) {
            // The assignability test looks only at CartResponse, never at the bundle, so every
            // call takes the same branch. The cast throws ClassCastException if the stored value
            // has another type.
            cartResponse2 = (CartResponse) bundle.get("cartResponse");
        } else {
            throw new UnsupportedOperationException(CartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new CheckoutFragmentArgs(cartResponse2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartResponse, ((CheckoutFragmentArgs) obj).cartResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CartResponse cartResponse2 = this.cartResponse;
        // A null cart hashes to 0, which matches equals treating two null carts as equal.
        return cartResponse2 == null ? 0 : cartResponse2.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckOutFragmentArgs(cartResponse=" + this.cartResponse + ")";
    }
}

/*
 * A no-argument function bound to a PaymentCompleteFragment, where id picks the result. Id 0
 * returns the fragment's argument Bundle and throws IllegalStateException when that is null. Any
 * other id returns the fragment itself.
 */
package app.checkout;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.checkout.PaymentCompleteFragment;

public final class FragmentArgsProvider extends Lambda implements Function0 {
    public final int id;
    public final PaymentCompleteFragment fragment;

    public FragmentArgsProvider(PaymentCompleteFragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each call reads getArguments again, so the result follows the fragment's current
        // arguments.
        switch (this.id) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}

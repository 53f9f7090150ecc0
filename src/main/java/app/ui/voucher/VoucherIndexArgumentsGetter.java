/*
 * Zero-argument function over a voucher list fragment whose result depends on variant: variant 0
 * returns the fragment's argument Bundle, and any other variant returns the fragment itself.
 */
package app.ui.voucher;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.profile.voucher.VoucherListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the arguments of {@link VoucherListFragment}, or the fragment itself.
 */
public final class VoucherIndexArgumentsGetter extends Lambda implements Function0 {
    public final int variant;
    public final VoucherListFragment fragment;

    public VoucherIndexArgumentsGetter(VoucherListFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    Bundle arguments = fragment.getArguments();
                    // Arguments are required here: a fragment created without a Bundle fails fast
                    // with an IllegalStateException naming the fragment, rather than returning
                    // null.
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                }
            default:
                return this.fragment;
        }
    }
}

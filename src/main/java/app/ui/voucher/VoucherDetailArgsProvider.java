/*
 * Supplies the voucher detail fragment's argument Bundle or the fragment itself, chosen by
 * classId. Each object is fixed to one fragment at construction and reads it again on every
 * invoke, so a later change to the fragment's arguments is seen.
 */
package app.ui.voucher;

import kotlin.jvm.internal.Lambda;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.profile.voucher.VoucherDetailFragment;

import kotlin.jvm.functions.Function0;

// Supplies the fragment's arguments (classId 0) or the fragment itself.
public final class VoucherDetailArgsProvider extends Lambda implements Function0 {
    public final int classId;
    public final VoucherDetailFragment fragment;

    /**
     * super(0) declares a function of no arguments.
     */
    public VoucherDetailArgsProvider(VoucherDetailFragment voucherDetailFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = voucherDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Fragment owner = this.fragment;
                Bundle bundle = owner.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // A fragment with no arguments throws IllegalStateException naming it, so classId
                // 0 never returns null.
                throw new IllegalStateException("Fragment " + owner + " has null arguments");
            // Every classId other than 0 returns the fragment itself.
            default:
                return this.fragment;
        }
    }
}

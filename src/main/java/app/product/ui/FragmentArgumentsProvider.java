/*
 * Zero-argument lambda over a ValbeFenDialogFragment, where kind picks the result: 0 returns the
 * fragment's arguments Bundle, and any other value returns the fragment itself.
 */
package app.product.ui;

import android.os.Bundle;

import com.mivara.ui.dialog.product.ValbeFenDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final ValbeFenDialogFragment fragment;
    public final int kind;

    public FragmentArgumentsProvider(ValbeFenDialogFragment valbeFenDialogFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = valbeFenDialogFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.Fragment hostFragment = this.fragment;
                Bundle bundle = hostFragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // A fragment without arguments fails with IllegalStateException instead of
                // returning null, so kind 0 never yields null.
                throw new IllegalStateException("Fragment " + hostFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}

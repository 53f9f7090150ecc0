/*
 * A zero-argument Kotlin lambda over a LuckyDrawFlipCardDialogFragment whose result depends on
 * kind. For 0 it returns the fragment's arguments Bundle and throws IllegalStateException when
 * there is none; for any other value it returns the fragment itself.
 */
package app.ui.dialog;

import android.os.Bundle;

import com.mivara.ui.dialog.LuckyDrawFlipCardDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LuckyDrawBundleProvider extends Lambda implements Function0 {
    public final LuckyDrawFlipCardDialogFragment fragment;

    public final int kind;

    public LuckyDrawBundleProvider(LuckyDrawFlipCardDialogFragment luckyDrawFlipCardDialogFragment, int i) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.kind = i;
        this.fragment = luckyDrawFlipCardDialogFragment;
    }

    public final Object invoke() {
        switch (kind) {
            case 0: {
                androidx.fragment.app.Fragment hostFragment = fragment;
                // Arguments are read on each invoke, so a call made while the fragment has no
                // arguments reaches the throw below.
                Bundle bundle = hostFragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + hostFragment + " has null arguments");
            }
        }
        return fragment;
    }
}

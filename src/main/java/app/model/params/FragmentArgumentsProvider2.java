package app.model.params;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.product.PremiumCakeFragment;

/**
 * Kind 0 returns owner.getArguments() and throws IllegalStateException when it is null. Every
 * other kind returns the fragment itself, which ViewModelStoreProvider kind 0 needs as its
 * ViewModelStoreOwner.
 */
public final class FragmentArgumentsProvider2 extends Lambda implements Function0 {
    public final int kind;
    public final PremiumCakeFragment fragment;

    public FragmentArgumentsProvider2(PremiumCakeFragment premiumCakeFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = premiumCakeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment owner = this.fragment;
                Bundle bundle = owner.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + owner + " has null arguments");
            default:
                return this.fragment;
        }
    }
}

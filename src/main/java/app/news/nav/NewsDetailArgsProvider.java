/*
 * A no-argument function whose result depends on kind. Kind 0 returns the fragment's arguments
 * Bundle and fails if there is none. Any other kind returns the fragment itself.
 */
package app.news.nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.news.NewsDetailFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewsDetailArgsProvider extends Lambda implements Function0 {

    public final int kind;
    public final NewsDetailFragment $this;

    public NewsDetailArgsProvider(NewsDetailFragment fragment, int kind) {
        // super(0) sets the function's arity to zero, matching Function0.
        super(0);
        this.kind = kind;
        this.$this = fragment;
    }

    @Override 
    public final Object invoke() {
        switch (kind) {
            case 0:
                Fragment fragment = this.$this;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // A missing Bundle is an error here, so callers never receive null.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.$this;
        }
    }
}

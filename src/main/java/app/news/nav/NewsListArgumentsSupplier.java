/*
 * Supplies values of a news list fragment on demand, and kind chooses which one. Kind 0 returns
 * the fragment's arguments Bundle and throws if there is none; any other kind returns the fragment
 * itself.
 */
package app.news.nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.news.NewsListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsListArgumentsSupplier extends Lambda implements Function0 {
    public final int kind;
    public final NewsListFragment fragment;

    public NewsListArgumentsSupplier(NewsListFragment newsListFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = newsListFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Fragment target = this.fragment;
                Bundle bundle = target.getArguments();
                // A null Bundle becomes an IllegalStateException naming the fragment, so this
                // branch never returns null.
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + target + " has null arguments");
            default:
                return this.fragment;
        }
    }
}

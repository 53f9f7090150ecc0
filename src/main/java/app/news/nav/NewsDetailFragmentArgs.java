/*
 * Holds the one navigation argument of the news detail screen, newsAlias. fromBundle reads it from
 * a Bundle. equals, hashCode and toString work on that value, so two instances with the same alias
 * compare equal.
 */
package app.news.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailFragmentArgs implements NavArgs {

    public final String newsAlias;

    public NewsDetailFragmentArgs(String str) {
        this.newsAlias = str;
    }

    /**
     * Throws IllegalArgumentException when hasArgument returns false for newsAlias. Otherwise the
     * key exists, but getString can still give null, and the field accepts that.
     */
    public static final NewsDetailFragmentArgs fromBundle(Bundle bundle) {
        if (!checks.BundleArgsChecker.hasArgument(bundle, "bundle", NewsDetailFragmentArgs.class, "newsAlias")) {
            throw new IllegalArgumentException("Required argument \"newsAlias\" is missing and does not have an android:defaultValue");
        }
        return new NewsDetailFragmentArgs(bundle.getString("newsAlias"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetailFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsAlias, ((NewsDetailFragmentArgs) obj).newsAlias)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null alias hashes to 0. This matches equals, where areEqual treats two null aliases as
        // equal.
        String str = this.newsAlias;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return o0.F_2.f(new StringBuilder("NewsDetailFragmentArgs(newsAlias="), this.newsAlias, ")");
    }
}

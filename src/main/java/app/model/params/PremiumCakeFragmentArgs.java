/*
 * Holds the four string navigation arguments of the premium cake screen as an immutable value with
 * field-by-field equality, hashing and text form. fromBundle builds it from a Bundle, using
 * BundleArgsChecker for the title and filling each other absent key with an empty string.
 */
package app.model.params;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import checks.BundleArgsChecker;

public final class PremiumCakeFragmentArgs implements NavArgs {
    public final String title;
    public final String categoryAlias;
    public final String entryAnimationUrl;
    public final String entryAnimationWebpUrl;

    public PremiumCakeFragmentArgs(String title, String categoryAlias, String entryAnimationUrl, String entryAnimationWebpUrl) {
        this.title = title;
        this.categoryAlias = categoryAlias;
        this.entryAnimationUrl = entryAnimationUrl;
        this.entryAnimationWebpUrl = entryAnimationWebpUrl;
    }

    public static final PremiumCakeFragmentArgs fromBundle(Bundle bundle) {
        // The result of BundleArgsChecker.requireKey decides whether title is read; when it
        // returns false, title becomes "".
        String title = BundleArgsChecker.requireKey(bundle, "bundle", PremiumCakeFragmentArgs.class, "title")
                ? bundle.getString("title") : "";
        // Only an absent key selects "", so a key present with a null value yields null.
        String categoryAlias = bundle.containsKey("categoryAlias") ? bundle.getString("categoryAlias") : "";
        String entryAnimationUrl = bundle.containsKey("entryAnimationUrl") ? bundle.getString("entryAnimationUrl") : "";
        String entryAnimationWebpUrl = bundle.containsKey("entryAnimationWebpUrl")
                ? bundle.getString("entryAnimationWebpUrl") : "";
        return new PremiumCakeFragmentArgs(title, categoryAlias, entryAnimationUrl, entryAnimationWebpUrl);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null.
        if (!(o instanceof PremiumCakeFragmentArgs)) return false;

        PremiumCakeFragmentArgs that = (PremiumCakeFragmentArgs) o;
        String thatTitle = that.title;
        // Intrinsics.areEqual treats two nulls as equal, so null fields still compare equal.
        if (Intrinsics.areEqual(title, thatTitle)) {
            if (Intrinsics.areEqual(categoryAlias, that.categoryAlias)) {
                if (Intrinsics.areEqual(entryAnimationUrl, that.entryAnimationUrl)) {
                    if (Intrinsics.areEqual(entryAnimationWebpUrl, that.entryAnimationWebpUrl)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String value = title;
        // Null fields contribute 0 to the hash.
        int entryAnimationWebpUrlHash = 0;
        int titleHash = value != null ? value.hashCode() : 0;
        value = categoryAlias;
        int categoryAliasHash = value != null ? value.hashCode() : 0;
        value = entryAnimationUrl;
        int entryAnimationUrlHash = value != null ? value.hashCode() : 0;
        value = entryAnimationWebpUrl;
        if (value != null) {
            entryAnimationWebpUrlHash = value.hashCode();
        }

        // Combines the hashes in field order with multiplier 31; for example, hashes 1, 2, 3, 4
        // give ((1*31+2)*31+3)*31+4 = 31810, and int overflow simply wraps.
        return (((titleHash * 31 + categoryAliasHash) * 31 + entryAnimationUrlHash) * 31 + entryAnimationWebpUrlHash);
    }

    @Override
    public final String toString() {
        // A null field prints as "null".
        return (new StringBuilder("PremiumCakeFragmentArgs(title=")).append(title).append(", categoryAlias=").append(
                categoryAlias)
                .append(", entryAnimationUrl=").append(entryAnimationUrl).append(", entryAnimationWebpUrl=").append(
                        entryAnimationWebpUrl).append(')').toString();
    }
}

/*
 * Holds the navigation arguments of the product list screen as immutable fields and rebuilds them
 * from a Bundle. fromBundle demands a title and fills each absent optional key with its default,
 * and equals, hashCode and toString compare, hash and print all five fields, so two argument sets
 * are equal exactly when every field matches.
 */
package app.model.params;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import checks.BundleArgsChecker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListFragmentArgs implements NavArgs {
    public final String alias;
    public final boolean isChildFragment;
    public final String keywords;
    public final boolean showSortingAndFiltering;
    public final String title;

    // Set bits of defaultsMask mark the arguments that take their default value.
    public ProductListFragmentArgs(String title, String alias, String keywords, boolean showSortingAndFiltering, int defaultsMask) {
        // Bits 2, 8 and 16 reset alias, keywords and showSortingAndFiltering; title is always
        // taken as given and isChildFragment is always false here. Example: mask 26 (2+8+16) gives
        // (title, null, false, null, false).
        this(title, (defaultsMask & 2) != 0 ? null : alias, false, (defaultsMask & 8) != 0 ? null : keywords, (defaultsMask & 16) != 0 ? false : showSortingAndFiltering);
    }

    public static final ProductListFragmentArgs fromBundle(Bundle bundle) {
        boolean showSortingAndFiltering;
        // Without a title the bundle is rejected with IllegalArgumentException, since title has no
        // default.
        if (!BundleArgsChecker.hasRequiredArgument(bundle, "bundle", ProductListFragmentArgs.class, "title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        // Optional keys are read only if present, so a stored false or null is kept while an
        // absent key gets its default: null for alias and keywords, false for both flags.
        String alias = bundle.containsKey("alias") ? bundle.getString("alias") : null;
        boolean isChildFragment = bundle.containsKey("isChildFragment") ? bundle.getBoolean("isChildFragment") : false;
        String keywords = bundle.containsKey("keywords") ? bundle.getString("keywords") : null;
        if (bundle.containsKey("showSortingAndFiltering")) {
            showSortingAndFiltering = bundle.getBoolean("showSortingAndFiltering");
        } else {
            showSortingAndFiltering = false;
        }
        return new ProductListFragmentArgs(title, alias, isChildFragment, keywords, showSortingAndFiltering);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListFragmentArgs)) {
            return false;
        }
        ProductListFragmentArgs productListFragmentArgs = (ProductListFragmentArgs) other;
        if (!Intrinsics.areEqual(this.title, productListFragmentArgs.title)) {
            return false;
        }
        // Strings compare with Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.alias, productListFragmentArgs.alias) || this.isChildFragment != productListFragmentArgs.isChildFragment || !Intrinsics.areEqual(this.keywords, productListFragmentArgs.keywords) || this.showSortingAndFiltering != productListFragmentArgs.showSortingAndFiltering) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        String title = this.title;
        int aliasHash = 0;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        int result = titleHash * 31;
        String alias = this.alias;
        if (alias != null) {
            aliasHash = alias.hashCode();
        }
        // Combines the fields as ((((title*31 + alias)*31 + isChildFragment)*31 + keywords)*31 +
        // showSortingAndFiltering), with null strings hashing to 0; for all-null strings and both
        // flags false that is 1237*961 + 1237 = 1189994, since Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.showSortingAndFiltering) + ((((Boolean.hashCode(this.isChildFragment) + (result + aliasHash) * 31) * 31) + (this.keywords != null ? this.keywords.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ProductListFragmentArgs(title=" + this.title + ", alias=" + this.alias + ", isChildFragment=" + this.isChildFragment + ", keywords=" + this.keywords + ", showSortingAndFiltering=" + this.showSortingAndFiltering + ")";
    }

    /**
     * Stores the values unchecked; title may be null when built directly.
     */
    public ProductListFragmentArgs(String title, String alias, boolean isChildFragment, String keywords, boolean showSortingAndFiltering) {
        this.title = title;
        this.alias = alias;
        this.isChildFragment = isChildFragment;
        this.keywords = keywords;
        this.showSortingAndFiltering = showSortingAndFiltering;
    }
}

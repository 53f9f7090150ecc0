/*
 * Holds the title and the root and sub-category aliases for the product category screen as an
 * immutable value compared, hashed and printed field by field. fromBundle uses BundleArgsChecker
 * for the title and defaults each other absent key to an empty string, while the four-argument
 * constructor takes its defaults from a bit mask instead.
 */
package app.model.params;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import checks.BundleArgsChecker;

public final class ProductCategoryFragmentArgs implements NavArgs {
    public final String title;
    public final String rootCategoryAlias;
    public final String subCategoryAlias;

    public static final ProductCategoryFragmentArgs fromBundle(Bundle bundle) {
        // When requireKey returns false, title becomes "" rather than being read.
        String title = BundleArgsChecker.requireKey(bundle, "bundle", ProductCategoryFragmentArgs.class, "title")
                ? bundle.getString("title") : "";
        String rootCategoryAlias = bundle.containsKey("rootCategoryAlias") ? bundle.getString("rootCategoryAlias") : "";
        // A present key holding null yields null; only absence gives "".
        String subCategoryAlias = bundle.containsKey("subCategoryAlias") ? bundle.getString("subCategoryAlias") : "";
        return new ProductCategoryFragmentArgs(title, rootCategoryAlias, subCategoryAlias);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProductCategoryFragmentArgs)) {
            return false;
        } else {
            ProductCategoryFragmentArgs that = (ProductCategoryFragmentArgs) o;
            String thatTitle = that.title;
            // Null fields compare equal to null through Intrinsics.areEqual.
            if (Intrinsics.areEqual(title, thatTitle)) {
                if (Intrinsics.areEqual(rootCategoryAlias, that.rootCategoryAlias)) {
                    if (Intrinsics.areEqual(subCategoryAlias, that.subCategoryAlias)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String value = title;
        int subCategoryAliasHash = 0;
        int titleHash = value != null ? value.hashCode() : 0;
        value = rootCategoryAlias;
        int rootCategoryAliasHash = value != null ? value.hashCode() : 0;
        value = subCategoryAlias;
        if (value != null) {
            subCategoryAliasHash = value.hashCode();
        }

        // For example, hashes 1, 2, 3 give (1*31+2)*31+3 = 1026; null fields count as 0.
        return ((titleHash * 31 + rootCategoryAliasHash) * 31) + subCategoryAliasHash;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("ProductCategoryFragmentArgs(title=")).append(title).append(", rootCategoryAlias=")
                .append(rootCategoryAlias).append(", subCategoryAlias=").append(subCategoryAlias).append(')').toString();
    }

    public ProductCategoryFragmentArgs(String title, String rootCategoryAlias, String subCategoryAlias) {
        this.title = title;
        this.rootCategoryAlias = rootCategoryAlias;
        this.subCategoryAlias = subCategoryAlias;
    }

    // Bit 1 of defaultsMask replaces title and bit 4 replaces subCategoryAlias with "".
    public ProductCategoryFragmentArgs(String title, String rootCategoryAlias, String subCategoryAlias, int defaultsMask) {
        // A mask of 5 sets both title and subCategoryAlias to ""; rootCategoryAlias passes through
        // whatever the mask holds.
        this((defaultsMask & 1) != 0 ? "" : title, rootCategoryAlias, (defaultsMask & 4) != 0 ? "" : subCategoryAlias);
    }
}

/*
 * Carries the arguments of the news list screen: a required category tab and an isAll flag that
 * defaults to false. fromBundle reads them from a Bundle and toBundle writes them. Both store tab
 * as Parcelable or Serializable depending on what NewsCategoriesResponse.Data implements, so
 * fromBundle can read back a Bundle made by toBundle. equals, hashCode and toString use both
 * fields.
 */
package app.news.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.mivara.data.api.response.NewsCategoriesResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListFragmentArgs implements NavArgs {

    public final NewsCategoriesResponse.Data tab;

    public final boolean isAll;

    public NewsListFragmentArgs(NewsCategoriesResponse.Data data, boolean isAll) {
        this.tab = data;
        this.isAll = isAll;
    }

    public static final NewsListFragmentArgs fromBundle(Bundle bundle) {
        boolean isAll;
        // A missing tab key fails here. A key that is present but holds null passes this check and
        // fails below with a different message.
        if (!checks.BundleArgsChecker.hasArgument(bundle, "bundle", NewsListFragmentArgs.class, "tab")) {
            throw new IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the Data class and not on the Bundle, so a Data type that is
        // neither Parcelable nor Serializable fails on every call once the tab key is present.
        if (Parcelable.class.isAssignableFrom(NewsCategoriesResponse.Data.class) || Serializable.class.isAssignableFrom(NewsCategoriesResponse.Data.class)) {
            NewsCategoriesResponse.Data data = (NewsCategoriesResponse.Data) bundle.get("tab");
            if (data != null) {
                // isAll is optional. For example, a Bundle holding only tab produces isAll false.
                if (bundle.containsKey("isAll")) {
                    isAll = bundle.getBoolean("isAll");
                } else {
                    isAll = false;
                }
                return new NewsListFragmentArgs(data, isAll);
            }
            throw new IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(NewsCategoriesResponse.Data.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(NewsCategoriesResponse.Data.class)) {
            bundle.putParcelable("tab", (Parcelable) this.tab);
        } else if (Serializable.class.isAssignableFrom(NewsCategoriesResponse.Data.class)) {
            bundle.putSerializable("tab", (Serializable) (Object) this.tab);
        } else {
            throw new UnsupportedOperationException(NewsCategoriesResponse.Data.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putBoolean("isAll", this.isAll);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsListFragmentArgs)) {
            return false;
        }
        NewsListFragmentArgs newsListFragmentArgs = (NewsListFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.tab, newsListFragmentArgs.tab) || this.isAll != newsListFragmentArgs.isAll) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 31 times the tab's hash plus the Boolean hash of isAll, which agrees with equals
        // comparing both fields.
        return Boolean.hashCode(this.isAll) + (this.tab.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NewsListFragmentArgs(tab=" + this.tab + ", isAll=" + this.isAll + ")";
    }
}

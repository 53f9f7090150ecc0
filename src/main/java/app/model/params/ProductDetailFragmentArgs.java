/*
 * Holds the product detail screen's navigation argument, the product alias, and builds it from a
 * Bundle. Equality, the hash code and the text form all depend on that one field.
 */
package app.model.params;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailFragmentArgs implements NavArgs {
    public final String productAlias;

    public ProductDetailFragmentArgs(String str) {
        this.productAlias = str;
    }

    public static final ProductDetailFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // The class loader is set before reading, so the Bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(ProductDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productAlias")) {
            string = bundle.getString("productAlias");
        } else {
            // A missing key gives an empty alias instead of null. A key that is present with a
            // null value still gives null.
            string = "";
        }
        return new ProductDetailFragmentArgs(string);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.productAlias, ((ProductDetailFragmentArgs) obj).productAlias);
    }

    @Override
    public int hashCode() {
        String str = this.productAlias;
        if (str == null) {
            // A null alias hashes to 0, which agrees with equals, since two null aliases are
            // equal.
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductDetailFragmentArgs(productAlias=");
        sb.append(this.productAlias);
        sb.append(")");
        return sb.toString();
    }
}

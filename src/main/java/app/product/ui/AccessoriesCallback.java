/*
 * Callbacks for an accessory list being loaded and for a category being selected.
 */
package app.product.ui;

import java.util.List;

public interface AccessoriesCallback {
    void onAccessoriesLoaded(List list);

    void onAccessoryCategorySelected(List list, String str);
}

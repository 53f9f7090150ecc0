/*
 * Groups a ConstraintLayout root, a ProductListView and the ButtonRowBinding of a nested button
 * row; callers reach the row's button through buttonRow, while getRoot() returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.ui.custom.product.ProductListView;

public final class ProductPanelBinding implements bindingcore.RootViewProvider {
    public final ButtonRowBinding buttonRow;
    public final ConstraintLayout rootLayout;
    public final ProductListView productList;

    public ProductPanelBinding(ConstraintLayout rootLayout, ButtonRowBinding buttonRow, ProductListView productList) {
        this.rootLayout = rootLayout;
        this.buttonRow = buttonRow;
        this.productList = productList;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.RightMultiSelectionCheckBoxView;

import app.product.ui.ProductFilteringBindingFactory;

/**
 * The product filter dialog: the button row and the pick-up date row as nested bindings, and a
 * title and a check box list for flavours and for pounds.
 */
public final class DialogProductListFilteringBinding implements bindingcore.RootViewProvider {
    public final ConstraintLayout root;
    public final AppBottomButtonBinding buttonRow;
    public final AppBottomButtonBinding pickupRow;
    public final TextView flavourTitle;
    public final TextView poundsTitle;
    public final AppToolbar toolbar;
    public final View divider;
    public final RightMultiSelectionCheckBoxView flavourList;
    public final RightMultiSelectionCheckBoxView poundsList;

    public DialogProductListFilteringBinding(ConstraintLayout root, AppBottomButtonBinding buttonRow, AppBottomButtonBinding pickupRow, TextView flavourTitle, TextView poundsTitle, AppToolbar toolbar, View divider, RightMultiSelectionCheckBoxView flavourList, RightMultiSelectionCheckBoxView poundsList) {
        this.root = root;
        this.buttonRow = buttonRow;
        this.pickupRow = pickupRow;
        this.flavourTitle = flavourTitle;
        this.poundsTitle = poundsTitle;
        this.toolbar = toolbar;
        this.divider = divider;
        this.flavourList = flavourList;
        this.poundsList = poundsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the layout through ProductFilteringBindingFactory, which looks up the views and
     * reports the first one that is missing.
     */
    public static DialogProductListFilteringBinding bind(View rootView) {
        return (DialogProductListFilteringBinding) ProductFilteringBindingFactory.INSTANCE.invoke(rootView);
    }
}

/*
 * Builds the sorting dialog binding by hand from an already inflated view, checking each required
 * child and nesting the button row as its own AppBottomButtonBinding. bind resolves the row first
 * and finds its two buttons inside that row. It then goes back to the root for the content, the
 * sorting container and the toolbar. id and searchView always hold the last view looked up and the
 * view it was searched under, so the final throw can name the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import viewutil.ViewFinder;

/**
 * The product sorting dialog (product_sorting): the rounded content panel with its toolbar, the
 * container the sorting rows are added to, and the filter button row (kind 9) below them.
 */
public final class DialogProductSortingBinding implements bindingcore.RootViewProvider {
    public final ConstraintLayout root;
    public final LinearLayout content;
    public final AppToolbar toolbar;
    public final LinearLayout sortingContainer;
    public final AppBottomButtonBinding buttonRow;

    public DialogProductSortingBinding(ConstraintLayout root, LinearLayout content, AppToolbar toolbar, LinearLayout sortingContainer, AppBottomButtonBinding buttonRow) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.sortingContainer = sortingContainer;
        this.buttonRow = buttonRow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogProductSortingBinding bind(View rootView) {
        View searchView = rootView;
        // The row is found first. If it is absent, searchView is still rootView and the message
        // names the row's id.
        int id = R.id.inc_bottom_button_view_0278;
        View buttonRowView = ViewFinder.findChildViewById(rootView, id);
        if (buttonRowView != null) {
            // searchView moves to the row, because both button lookups below start from
            // buttonRowView rather than from the root.
            searchView = buttonRowView;
            id = R.id.btn_00a8;
            MaterialButton btnLeft = (MaterialButton) ViewFinder.findChildViewById(buttonRowView, id);
            if (btnLeft != null) {
                id = R.id.tv_date_picker;
                AppCompatTextView btnRight = (AppCompatTextView) ViewFinder.findChildViewById(buttonRowView, id);
                if (btnRight != null) {
                    AppBottomButtonBinding buttonRow = new AppBottomButtonBinding((ConstraintLayout) buttonRowView, btnLeft, btnRight, 9);
                    // searchView goes back to rootView, because the remaining three lookups start
                    // from the root.
                    searchView = rootView;
                    id = R.id.ll_content;
                    LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                    if (content != null) {
                        id = R.id.sortingContainer;
                        LinearLayout sortingContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                        if (sortingContainer != null) {
                            id = R.id.toolbar_app;
                            AppToolbar toolbar = (AppToolbar) ViewFinder.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // Reached only when all six lookups succeed; the root is cast to
                                // ConstraintLayout only at this point.
                                return new DialogProductSortingBinding((ConstraintLayout) rootView, content, toolbar, sortingContainer, buttonRow);
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to this throw. For example, a missing toolbar leaves
        // id on toolbar_app and searchView on rootView.
        throw new NullPointerException("Missing required view with ID: "
                .concat(searchView.getResources().getResourceName(id)));
    }
}

/*
 * Inflates the maintenance screen layout, finds its MaterialButton and an included sub-layout, and
 * binds that sub-layout through IncludeBinding.bind. The result keeps the ConstraintLayout root,
 * the button and the nested binding, and getRoot() returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;

import viewutil.ViewFinder;

public final class ToolbarCardBinding implements bindingcore.RootViewProvider {
    public final MaterialButton actionButton;
    public final IncludeBinding contentBinding;
    public final ConstraintLayout rootLayout;

    public ToolbarCardBinding(ConstraintLayout rootLayout, MaterialButton actionButton, IncludeBinding contentBinding) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ToolbarCardBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot() to a
        // window or container itself.
        View rootView = inflater.inflate(R.layout.activity_maintenance, null, false);
        // id follows each lookup, so the exception below names the first required view that was
        // not found.
        int id = R.id.btn_00aa;
        MaterialButton actionButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.inc_included_view;
            View includedView = ViewFinder.findChildViewById(rootView, id);
            if (includedView != null) {
                // Reached only when the included view was found, so bind always receives a
                // non-null view.
                IncludeBinding contentBinding = IncludeBinding.bind(includedView);
                return new ToolbarCardBinding((ConstraintLayout) rootView, actionButton, contentBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

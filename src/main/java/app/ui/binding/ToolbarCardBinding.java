package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The root is the ConstraintLayout. contentBinding is a nested binding kept alongside the action
 * button, and getRoot() never returns it.
 */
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
}

/*
 * Pairs a LinearLayout root with the MaterialButton inside it, and getRoot() hands back that
 * layout whatever kind the constructor received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements bindingcore.RootViewProvider {
    public final int kind;
    public final MaterialButton actionButton;
    public final LinearLayout rootLayout;

    public ButtonRowBinding(LinearLayout rootLayout, MaterialButton actionButton, int id) {
        this.kind = id;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        // Kind 0 and every other value return the same layout, so kind has no effect on the result
        // here.
        switch (kind) {
            case 0:
                return rootLayout;
        }
        return rootLayout;
    }
}

/*
 * Adapts a UiAction to View.OnClickListener so one action can serve several views; the stored
 * index picks a switch arm, but both arms call invoke on the same callback.
 */
package app.list;

import android.view.View;

import app.drawer.UiAction;

public final class ClickAction implements View.OnClickListener {
    public final int index;
    public final UiAction callback;

    public ClickAction(UiAction uiAction, int i) {
        this.index = i;
        this.callback = uiAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
    }
}

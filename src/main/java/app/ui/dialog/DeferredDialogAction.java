/*
 * A TimerTask whose run does one of two things, chosen by kind. For 0 it calls d0 on a
 * SubCategoryDialogFragment target and then an optional Function0 payload; for any other value it
 * installs the payload as the scroll-change listener of a ViewGroup target. target and payload are
 * plain Objects, so their real types must match kind or run fails with ClassCastException.
 */
package app.ui.dialog;

import android.view.ViewGroup;

import app.ui.base.ScrollVisibilityListener;

import com.mivara.ui.dialog.SubCategoryDialogFragment;

import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredDialogAction extends TimerTask {
    public final Object target;

    public final Object payload;

    public final int kind;

    public DeferredDialogAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                // Dismiss the sub category dialog, then run the optional callback
                SubCategoryDialogFragment subCategoryDialogFragment = (SubCategoryDialogFragment) this.target;
                subCategoryDialogFragment.d0();
                Function0 function0 = (Function0) this.payload;
                // A null payload skips the callback, and its result is not used.
                Unit unit = function0 != null ? (Unit) function0.invoke() : null;
                return;
            }
        }
        ((ViewGroup) this.target).setOnScrollChangeListener((ScrollVisibilityListener) this.payload);
    }
}

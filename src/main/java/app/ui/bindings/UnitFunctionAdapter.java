/*
 * Wraps a NoArgCallback so that invoking it runs the wrapped action once and returns the shared
 * UnitResult.INSTANCE. Every mode does the same; mode only decides which companion constant of
 * AppBottomButtonView, AppToolbar or ProfileCircleView is read before the call.
 */
package app.ui.bindings;

import callbacks.NoArgCallback;
import results.UnitResult;

import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.ProfileCircleView;

public final class UnitFunctionAdapter implements NoArgCallback {
    /**
     * The wrapped callback's own return value is discarded by every branch.
     */
    public final NoArgCallback action;
    public final int mode;

    public UnitFunctionAdapter(NoArgCallback action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0:
                final int companion = AppBottomButtonView.Companion;
                this.action.invoke();
                break;
            case 1:
                final int companion1 = AppToolbar.Companion;
                this.action.invoke();
                break;
            case 2:
                final int companion2 = AppToolbar.Companion;
                this.action.invoke();
                break;
            case 3:
                final int companion3 = AppToolbar.Companion;
                this.action.invoke();
                break;
            case 4:
                final int companion4 = ProfileCircleView.Companion;
                this.action.invoke();
                break;
            default:
                final int companion5 = ProfileCircleView.Companion;
                this.action.invoke();
                break;
        }
        // Callers always get UnitResult.INSTANCE, never the action's result.
        return unit;
    }
}

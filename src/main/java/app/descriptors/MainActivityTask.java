package app.descriptors;

import android.app.Activity;
import android.content.Context;

import app.task.DispatchTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Work that DelayedMainThreadTask hands to the main activity from a timer thread. kind picks the
 * banner whose pager advances one step on the UI thread: 4 the home banner, 5 the plain banner.
 */
public final class MainActivityTask implements Function1<Context, Unit> {
    public final int kind;
    public final Object target;

    public MainActivityTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Context context) {
        // DispatchTask 2 steps a HomeHorizontalBannerView and 3 a HorizontalBannerView.
        ((Activity) context).runOnUiThread(new DispatchTask(this.kind == 4 ? 2 : 3, this.target));
        return Unit.INSTANCE;
    }
}

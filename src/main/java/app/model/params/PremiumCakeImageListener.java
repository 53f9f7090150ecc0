/*
 * Image-load listener that decides when a PremiumCakeFragment's loading layout goes away. On
 * failure it marks the image as loading, cancels the pending scroll task and runs the hide action
 * at once. On success it schedules the same hide four seconds later on a main-thread Handler and,
 * for animated drawables, also hides when the animation ends. Each callback acts only while the
 * fragment is added, not detached and has a context, and both callbacks return false.
 */
package app.model.params;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import com.mivara.ui.fragment.product.PremiumCakeFragment;

import app.ui.action.ActionTask;
import runtime.task.SwitchTask;

import java.util.ArrayList;

public final class PremiumCakeImageListener implements A1.f<Drawable> {
    public final PremiumCakeFragment fragment;
    public final PremiumCakeHideAction hideAction;

    public PremiumCakeImageListener(PremiumCakeFragment premiumCakeFragment, PremiumCakeHideAction premiumCakeHideAction) {
        this.fragment = premiumCakeFragment;
        this.hideAction = premiumCakeHideAction;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirst) {
        Intrinsics.checkNotNullParameter(target, "target");
        PremiumCakeFragment premiumCakeFragment = this.fragment;
        // setImageLoading(true) runs before the hide, so another failure callback arriving while
        // the flag is still true does nothing.
        if (premiumCakeFragment.isAdded() && !premiumCakeFragment.isDetached() && premiumCakeFragment.getContext() != null && !premiumCakeFragment.isImageLoading()) {
            premiumCakeFragment.setImageLoading(true);
            Handler handler = premiumCakeFragment.getHandler();
            if (handler != null) {
                // Whenever a handler exists, checkNotNull requires the stored scroll runnable.
                // removeCallbacks then cancels the delayed hide that a success posted.
                SwitchTask switchTask = premiumCakeFragment.getScrollRunnable();
                Intrinsics.checkNotNull(switchTask);
                handler.removeCallbacks(switchTask);
            }
            this.hideAction.invoke();
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirst) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        PremiumCakeFragment premiumCakeFragment = this.fragment;
        if (premiumCakeFragment.isAdded() && !premiumCakeFragment.isDetached() && premiumCakeFragment.getContext() != null) {
            // A new main-looper Handler replaces the fragment's stored one. The SwitchTask
            // wrapping hideAction is stored as the scroll runnable so onLoadFailed can cancel it,
            // then posted to fire after 4000 ms.
            Handler handler = new Handler(Looper.getMainLooper());
            premiumCakeFragment.setHandler(handler);
            SwitchTask switchTask = new SwitchTask(premiumCakeFragment, 8, this.hideAction);
            premiumCakeFragment.setScrollRunnable(switchTask);
            handler.postDelayed(switchTask, 4000L);
            PremiumCakeHideAction premiumCakeHideAction = this.hideAction;
            // Built from the fragment and the same hideAction; the animation-end callbacks below
            // invoke it.
            ActionTask actionTask = new ActionTask(premiumCakeFragment, 29, premiumCakeHideAction);
            if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
                com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) drawable;
                // Loop count 1 makes the GIF play once. Its end callback can then trigger the hide
                // sooner than the 4-second timer when the GIF is shorter.
                gifDrawable.setLoopCount(1);
                DrawableAnimationEndListener drawableAnimationEndListener = new DrawableAnimationEndListener(actionTask, 0);
                gifDrawable.registerAnimationCallback(drawableAnimationEndListener);
            }
            // For this drawable type, the same callback, with kind 1, is appended to list A, which
            // is created first when it is null.
            if (drawable instanceof v1.a_2) {
                v1.a_2 animatedDrawable = (v1.a_2) drawable;
                animatedDrawable.w = 1;
                DrawableAnimationEndListener drawableAnimationEndListener2 = new DrawableAnimationEndListener(actionTask, 1);
                if (animatedDrawable.A == null) {
                    animatedDrawable.A = new ArrayList<>();
                }
                animatedDrawable.A.add(drawableAnimationEndListener2);
            }
        }
        return false;
    }
}

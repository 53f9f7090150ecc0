/*
 * Animation-end callback that runs its captured ActionTask when a drawable finishes animating.
 * kind 0 and every other kind behave the same: each just invokes the callback.
 */
package app.model.params;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.ui.action.ActionTask;

public final class DrawableAnimationEndListener extends Animatable2Compat.AnimationCallback {
    public final int kind;
    public final ActionTask callback;

    public DrawableAnimationEndListener(ActionTask actionTask, int kind) {
        this.kind = kind;
        this.callback = actionTask;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}

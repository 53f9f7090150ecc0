/*
 * Animates a progress view's angle from a start value to a target angle. Each frame,
 * applyTransformation blends the two values by the interpolated time and pushes the result into
 * the view. The view type is fixed by the constructor that was used.
 */
package app.ui.bindings;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.mivara.ui.custom.ArcProgressView;
import com.mivara.ui.custom.CircleProgressView;

import app.ui.action2.ActionLambda;

public final class ProgressAnimation extends Animation {
    /**
     * 0 means the view is an ArcProgressView and 1 a CircleProgressView; applyTransformation casts
     * the view by this value.
     */
    public final int type;
    public final View view;
    public final float targetAngle;
    /**
     * Supplies the angle the animation starts from, built from an ActionLambda that holds this
     * animation.
     */
    public final o6.l_2 startAngle;

    public ProgressAnimation(ArcProgressView arcProgressView, float f) {
        this.type = 0;
        this.view = arcProgressView;
        this.targetAngle = f;
        this.startAngle = new o6.l_2(new ActionLambda(1, this));
    }

    public ProgressAnimation(CircleProgressView circleProgressView, float f) {
        this.type = 1;
        this.view = circleProgressView;
        this.targetAngle = f;
        this.startAngle = new o6.l_2(new ActionLambda(3, this));
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        o6.l_2 lazyStart = this.startAngle;
        float floatValue = ((Number) lazyStart.getValue()).floatValue();
        float floatValue1 = ((Number) lazyStart.getValue()).floatValue();
        // Linear blend, e.g. start 30, target 90, f 0.5 gives (90 − 30) × 0.5 + 30 = 60; f 0 gives
        // the start value and f 1 gives the target.
        float angle = (this.targetAngle - floatValue1) * f + floatValue;
        switch (this.type) {
            case 0:
                ArcProgressView arcProgressView = (ArcProgressView) this.view;
                arcProgressView.setCurrentAngle(angle);
                // Layout is requested after the angle changes so the view redraws with the new
                // angle.
                arcProgressView.requestLayout();
                return;
            default:
                CircleProgressView circleProgressView = (CircleProgressView) this.view;
                circleProgressView.setCurrentAngle(angle);
                circleProgressView.requestLayout();
                return;
        }
    }
}

// Stand-in for the app's obfuscated name of an R8-merged ValueAnimator update listener (P.L_2): kind 1
// tints an ImageView with the animator's current colour.
package P;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class L_2 implements ValueAnimator.AnimatorUpdateListener {
    private final int kind;
    private final Object view;
    private final Object owner;

    public L_2(int kind, Object view, Object owner) {
        this.kind = kind;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 1:
                ((ImageView) view).setColorFilter((Integer) animation.getAnimatedValue());
                return;
            default:
                throw new IllegalArgumentException("kind " + kind + " (owner " + owner + ")");
        }
    }
}

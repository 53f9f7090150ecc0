package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * The root is always rootLayout. kind is recorded but does not change the result.
 */
public final class PagerBinding implements bindingcore.RootViewProvider {
    public final int kind;
    public final ViewPager2 pager;
    public final ConstraintLayout rootLayout;
    public final CircleIndicator3 indicator;

    /**
     * id becomes kind. The indicator and pager are stored exactly as passed.
     */
    public PagerBinding(ConstraintLayout rootLayout, CircleIndicator3 indicator,
                        ViewPager2 pager, int id) {
        this.kind = id;
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootLayout;
        }
        return rootLayout;
    }
}

/*
 * Binds a ConstraintLayout holding a ViewPager2 and its CircleIndicator3. bind() looks up the
 * indicator and then the pager under the given root and builds the binding with kind 0, while
 * getRoot() returns the ConstraintLayout for every kind.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mivara.R;

import me.relex.circleindicator.CircleIndicator3;
import viewutil.ViewFinder;

public final class PagerBinding implements bindingcore.RootViewProvider {
    public final int kind;
    public final ViewPager2 pager;
    public final ConstraintLayout rootLayout;
    public final CircleIndicator3 viewDefaultIndicator;

    public PagerBinding(ConstraintLayout rootLayout, CircleIndicator3 indicator,
                        ViewPager2 pager, int id) {
        this.kind = id;
        this.rootLayout = rootLayout;
        this.viewDefaultIndicator = indicator;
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

    public static PagerBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a view is missing the exception below names
        // the first id that was not found.
        int id = R.id.indicator;
        CircleIndicator3 indicator = (CircleIndicator3) ViewFinder.findChildViewById(rootView, id);
        if (indicator != null) {
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
            if (pager != null) {
                return new PagerBinding((ConstraintLayout) rootView, indicator, pager, 0);
            }
        }
        // For example, an indicator found with the pager null leaves id at R.id.pager, so the
        // message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

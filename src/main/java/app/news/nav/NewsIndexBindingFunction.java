/*
 * Binds an already inflated news index layout to FragmentNewsIndexBinding and serves as a
 * one-argument function from View to binding. invoke looks for the tab layout, then the toolbar,
 * then the view pager. It delegates to FragmentNewsIndexBinding.bind only when all three are
 * found, and otherwise throws naming the first view it could not find.
 */
package app.news.nav;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

import com.mivara.databinding.FragmentNewsIndexBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsIndexBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance. Its constructor arguments describe a reference to
     * FragmentNewsIndexBinding.bind with arity 1, taking one View and returning the binding.
     */
    public static final NewsIndexBindingFunction INSTANCE = new NewsIndexBindingFunction(1, FragmentNewsIndexBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentNewsIndexBinding;", 0);

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the ID of the view being searched for, so the exception at the end names
        // the first missing view. For example, if the tab layout is found but the toolbar is not,
        // id is newsToolbar when the throw is reached.
        int id = R.id.newsTabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.newsTabLayout);
        if (tabLayout != null) {
            id = R.id.newsToolbar;
            AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.newsToolbar);
            if (appToolbar != null) {
                id = R.id.newsViewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.newsViewPager);
                if (viewPager2 != null) {
                    return FragmentNewsIndexBinding.bind(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public NewsIndexBindingFunction(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}

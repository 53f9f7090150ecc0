/*
 * Binds an inflated news list layout to FragmentNewsListBinding and serves as a one-argument
 * function from View to binding. It first checks that the footer view and the recycler view are
 * present, and if either is missing it throws with that view's resource name.
 */
package app.news.nav;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivara.R;

import com.mivara.databinding.FragmentNewsListBinding;
import app.ui.binding.PanelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsListBindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final NewsListBindingFunction INSTANCE = new NewsListBindingFunction(1, FragmentNewsListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentNewsListBinding;", 0);

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id starts as the footer's ID, so a missing footer is reported by that name.
        int id = R.id.itemListFooter;
        View footerView = ViewBindings.findChildViewById(view, R.id.itemListFooter);
        if (footerView != null) {
            PanelBinding footer = PanelBinding.bindFooter(footerView);
            int recyclerId = R.id.newsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.newsRecyclerView);
            if (recyclerView != null) {
                return FragmentNewsListBinding.bind(view);
            }
            // Reached only when the footer exists but the recycler view does not, so the message
            // names newsRecyclerView instead.
            id = recyclerId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public NewsListBindingFunction(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}

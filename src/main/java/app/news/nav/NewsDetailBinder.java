/*
 * Checks that an inflated news-detail layout contains every required child view and, if it does,
 * builds a FragmentNewsDetailBinding from it. BINDER is one shared single-argument function
 * reference to FragmentNewsDetailBinding.bind, so it can be passed wherever a View-to-binding
 * function is expected. The lookups run in a fixed order and stop at the first missing view. The
 * variable i always holds the ID of the view being looked up, so the error can name it.
 */
package app.news.nav;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.ProductListView;

import com.mivara.databinding.FragmentNewsDetailBinding;

import binding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class NewsDetailBinder extends AdaptedFunctionReference implements Function1 {

    /**
     * Arity 1, the owner class, the name and the JVM signature string together describe the static
     * bind(View) method that this reference stands for.
     */
    public static final NewsDetailBinder BINDER
            = new NewsDetailBinder(1, FragmentNewsDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentNewsDetailBinding;", 0);

    public NewsDetailBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // getClass throws a NullPointerException on a null view before any lookup runs.
        view.getClass();
        // i is set before each lookup, so when a lookup fails it still holds the ID that was not
        // found.
        int i = 2131231314;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231314);
        if (imageView != null) {
            i = 2131231320;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131231320);
            if (imageView2 != null) {
                i = 2131231399;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231399);
                if (linearLayout != null) {
                    i = 2131231587;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231587);
                    if (recyclerView != null) {
                        i = 2131231711;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131231711);
                        if (nestedScrollView != null) {
                            i = 2131231919;
                            // This text view is only checked for presence; its reference is not
                            // kept.
                            if ((TextView) ViewBindings.findChildViewById(view, 2131231919) != null) {
                                i = 2131231947;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231947);
                                if (textView2 != null) {
                                    i = 2131231974;
                                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                                    if (appToolbar != null) {
                                        i = 2131232031;
                                        // This child is fetched as a plain View, since only its
                                        // presence matters here.
                                        View childView = ViewBindings.findChildViewById(view, 2131232031);
                                        if (childView != null) {
                                            i = 2131232061;
                                            ProductListView productListView = (ProductListView) ViewBindings.findChildViewById(view, 2131232061);
                                            if (productListView != null) {
                                                // Every required view was found, so the same root
                                                // view is handed to the generated bind.
                                                return FragmentNewsDetailBinding.bind(view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName turns the
        // saved ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

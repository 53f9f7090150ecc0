/*
 * Checks that a view contains the child views the lucky-draw history layout needs and, if so,
 * returns FragLuckyDrawHistoryBinding.bind(view). INSTANCE is a Kotlin function reference to that
 * bind method, so callers can pass it wherever a one-argument function is expected.
 */
package app.luckydraw;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivara.ui.custom.AppToolbar;

import com.mivara.databinding.FragLuckyDrawHistoryBinding;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawHistoryBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 matches invoke's single View parameter; the name and JVM signature describe the
     * referenced bind method to FunctionReferenceImpl.
     */
    public static final LuckyDrawHistoryBinder INSTANCE = new LuckyDrawHistoryBinder(1, FragLuckyDrawHistoryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragLuckyDrawHistoryBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the id of the view being looked up, for the error message.
        int id = 2131231591;
        // Lookups are nested in a fixed order, so only the first missing view is reported; id is
        // set before each lookup, so it always names the one that failed.
        RecyclerView listview = (RecyclerView) ViewBindings.findChildViewById(view, 2131231591);
        if (listview != null) {
            id = 2131231860;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231860);
            if (textView != null) {
                id = 2131231947;
                TextView tvDrawChance = (TextView) ViewBindings.findChildViewById(view, 2131231947);
                if (tvDrawChance != null) {
                    id = 2131231974;
                    AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                    if (toolbar != null) {
                        id = 2131231994;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231994);
                        if (imageView != null) {
                            // Reached only when all five children are found.
                            return FragLuckyDrawHistoryBinding.bind(view);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String resources = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    public LuckyDrawHistoryBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

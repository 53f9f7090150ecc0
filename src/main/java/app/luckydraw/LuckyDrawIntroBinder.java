/*
 * Verifies that a view holds the six children the lucky-draw intro layout requires, then returns
 * FragLuckyDrawIntroBinding.bind(view). INSTANCE wraps that bind method as a Kotlin one-argument
 * function reference, and invoke is what runs when the reference is called.
 */
package app.luckydraw;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.mivara.ui.custom.AppToolbar;

import com.mivara.databinding.FragLuckyDrawIntroBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawIntroBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * The arity, owner class, name and signature describe the referenced bind method to
     * FunctionReferenceImpl; arity 1 fits invoke's one parameter.
     */
    public static final LuckyDrawIntroBinder INSTANCE = new LuckyDrawIntroBinder(1, FragLuckyDrawIntroBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragLuckyDrawIntroBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the id of the view being looked up, for the error message.
        int id = 2131231214;
        // Each lookup runs only if the previous one found its view, and id is updated first, so
        // the error names the first missing child.
        Group groupHistory = (Group) ViewBindings.findChildViewById(view, 2131231214);
        if (groupHistory != null) {
            id = 2131231260;
            ImageView ivHistory = (ImageView) ViewBindings.findChildViewById(view, 2131231260);
            if (ivHistory != null) {
                id = 2131231290;
                ImageView ivStart = (ImageView) ViewBindings.findChildViewById(view, 2131231290);
                if (ivStart != null) {
                    id = 2131231317;
                    ImageView ivIntro = (ImageView) ViewBindings.findChildViewById(view, 2131231317);
                    if (ivIntro != null) {
                        id = 2131231974;
                        AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                        if (toolbar != null) {
                            id = 2131232064;
                            // Kept as a plain View; only its presence is checked, not its type.
                            View emptyView = ViewBindings.findChildViewById(view, 2131232064);
                            if (emptyView != null) {
                                return FragLuckyDrawIntroBinding.bind(view);
                            }
                        }
                    }
                }
            }
        }
        // A missing child ends in a NullPointerException carrying the resource name of the id last
        // tried.
        String resources = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    public LuckyDrawIntroBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

/*
 * Confirms that a view has the four children the pick-card layout needs, then returns
 * FragLuckyDrawPickCardBinding.bind(view). INSTANCE exposes this as a Kotlin function reference
 * taking one View.
 */
package app.luckydraw;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.ui.custom.AppToolbar;

import com.mivara.databinding.FragLuckyDrawPickCardBinding;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawPickCardBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 and the bind signature describe the referenced method to FunctionReferenceImpl.
     */
    public static final LuckyDrawPickCardBinder INSTANCE = new LuckyDrawPickCardBinder(1, FragLuckyDrawPickCardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragLuckyDrawPickCardBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the id of the view being looked up, for the error message.
        int id = 2131231263;
        // Children are looked up in order (cardImage, ivChat, toolbar, then imageView); id is set
        // before each lookup, so the first missing one is the one named in the error.
        ImageView cardImage = (ImageView) ViewBindings.findChildViewById(view, 2131231263);
        if (cardImage != null) {
            id = 2131231285;
            ImageView ivChat = (ImageView) ViewBindings.findChildViewById(view, 2131231285);
            if (ivChat != null) {
                id = 2131231974;
                AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                if (toolbar != null) {
                    id = 2131231994;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231994);
                    if (imageView != null) {
                        // Returned only when all four lookups succeed.
                        return FragLuckyDrawPickCardBinding.bind(view);
                    }
                }
            }
        }
        // The NullPointerException message ends with the resource name of that id; for example, it
        // names the cardImage id if the first lookup returns null.
        String resources = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    public LuckyDrawPickCardBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}

/*
 * Binds a root View to FragmentPremiumCakeBinding through the shared BINDER, a Kotlin function
 * reference. invoke checks six child views by ID in a fixed order: two ImageViews, a
 * RelativeLayout, a RecyclerView, a NestedScrollView and an AppToolbar. If any is absent, it
 * throws a NullPointerException that names the first missing one.
 */
package app.model.params;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivara.ui.custom.AppToolbar;

import databinding.FragmentPremiumCakeBinding;

public final class PremiumCakeBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The arity, owner, name and signature arguments are only the reference's
     * metadata.
     */
    public static final PremiumCakeBinder BINDER = new PremiumCakeBinder(1, FragmentPremiumCakeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentPremiumCakeBinding;", 0);

    public PremiumCakeBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object input) {
        View view = (View) input;
        // A null view fails here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is set before each lookup. When a lookup yields null, the nested ifs fall
        // through with missingId still naming that view; for example, a missing toolbar reports
        // the last ID.
        int missingId = 2131231255;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = 2131231314;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imageView2 != null) {
                missingId = 2131231564;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                if (relativeLayout != null) {
                    missingId = 2131231605;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                    if (recyclerView != null) {
                        missingId = 2131231711;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, missingId);
                        if (nestedScrollView != null) {
                            missingId = 2131231974;
                            AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, missingId);
                            if (appToolbar != null) {
                                // Every lookup succeeded; the screen's binding then binds the layout itself.
                                return FragmentPremiumCakeBinding.bind(view);
                            }
                        }
                    }
                }
            }
        }
        // Common failure exit for every nested check. getResourceName converts the remembered ID
        // into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

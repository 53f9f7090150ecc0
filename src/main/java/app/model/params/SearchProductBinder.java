/*
 * Binds a root View to FragmentSearchProductBinding through the shared BINDER, a Kotlin function
 * reference. invoke checks six child views by ID in a fixed order and throws a
 * NullPointerException that names the first absent one. Only after every check passes does it call
 * FragmentSearchProductBinding.bind on the root.
 */
package app.model.params;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AppBottomButtonBinding;
import databinding.FragmentSearchProductBinding;

public final class SearchProductBinder extends FunctionReferenceImpl implements Function1 {
    public static final SearchProductBinder BINDER = new SearchProductBinder(1, FragmentSearchProductBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentSearchProductBinding;", 0);

    public SearchProductBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object input) {
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each ID is stored in missingId before its lookup, so the failure message reports the
        // view whose lookup returned null.
        int missingId = 2131230975;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
        if (constraintLayout != null) {
            missingId = 2131231267;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imageView != null) {
                missingId = 2131231363;
                // This child is looked up as a plain View and then bound as an included
                // AppBottomButtonBinding. That binding is not used further.
                View bottomButtonView = ViewBindings.findChildViewById(view, missingId);
                if (bottomButtonView != null) {
                    AppBottomButtonBinding bottomButtonBinding = AppBottomButtonBinding.bind(bottomButtonView);
                    missingId = 2131231584;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                    if (recyclerView != null) {
                        missingId = 2131231928;
                        // This TextView must exist, but its reference is not kept.
                        if (((TextView) ViewBindings.findChildViewById(view, missingId)) != null) {
                            missingId = 2131232001;
                            // Only presence matters for this last child; any non-null View passes.
                            View toolbarView = ViewBindings.findChildViewById(view, missingId);
                            if (toolbarView != null) {
                                return FragmentSearchProductBinding.bind(view);
                            }
                        }
                    }
                }
            }
        }
        // Common failure exit for every nested check; getResourceName gives the remembered ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Turns the root view of a store locator map layout into its generated binding, and is exposed as
 * a singleton one-argument function reference to the binding's bind method. Before binding, it
 * checks in a fixed order that four required child views exist. If one is absent, it fails with
 * the resource name of the first missing view.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.mivara.databinding.FragmentStoreLocatorMapBinding;

public final class StoreLocatorMapBinder extends FunctionReferenceImpl implements Function1 {

    public static final StoreLocatorMapBinder INSTANCE = new StoreLocatorMapBinder(1, FragmentStoreLocatorMapBinding.class, "bind", "bind(Landroid/view/View;)Lcom/example/databinding/FragmentStoreLocatorMapBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the ID being checked, so a failure names the first missing view; for example,
        // if the first two views exist but the ImageView does not, i is 2131231269 and that
        // resource name is reported.
        int i = 2131230968;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230968)) != null) {
            i = 2131231160;
            if (((FragmentContainerView) ViewBindings.findChildViewById(view, 2131231160)) != null) {
                i = 2131231269;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231269);
                if (imageView != null) {
                    i = 2131231786;
                    AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, 2131231786);
                    if (appCompatAutoCompleteTextView != null) {
                        // The views found above are only null-checked, and the binding itself is
                        // built by bind from the root view.
                        return FragmentStoreLocatorMapBinding.bind(view);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public StoreLocatorMapBinder(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}

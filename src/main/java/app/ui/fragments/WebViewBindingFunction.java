/*
 * Binding function that requires an AppWebView, an ImageView and an AppToolbar on the root before
 * calling FragmentWebviewBinding.bind with the root. The views found are only checked for presence
 * and then discarded; i tracks the ID being looked up so the exception names the first missing
 * one.
 */
package app.ui.fragments;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.AppWebView;

import com.mivara.databinding.FragmentWebviewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WebViewBindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final WebViewBindingFunction BINDING = new WebViewBindingFunction(1, FragmentWebviewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentWebviewBinding;", 0);

    public WebViewBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        int i = 2131230842;
        AppWebView appWebView = (AppWebView) ViewBindings.findChildViewById(view, 2131230842);
        if (appWebView != null) {
            i = 2131231261;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231261);
            if (imageView != null) {
                // The cast comes before the toolbar lookup, so a root that is not a
                // ConstraintLayout throws ClassCastException even when the toolbar is also
                // missing.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = 2131231974;
                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                if (appToolbar != null) {
                    return FragmentWebviewBinding.bind(constraintLayout);
                }
            }
        }
        // For example, with no web view present, i is still the first ID.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binding function that confirms a root view holds its three required children, two TextViews and
 * an AppToolbar, before handing the root to FragmentAboutAppBinding.bind. The variable i is set to
 * each ID just before its lookup, so on failure it names the first view found missing.
 */
package app.ui.fragments;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivara.ui.custom.AppToolbar;

import com.mivara.databinding.FragmentAboutAppBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AboutAppBindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance; arity 1, the owner class, name and JVM signature describe the referenced
     * bind method.
     */
    public static final AboutAppBindingFunction BINDING = new AboutAppBindingFunction(1, FragmentAboutAppBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentAboutAppBinding;", 0);

    public AboutAppBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        int i = 2131231830;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231830);
        if (textView != null) {
            i = 2131231959;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231959);
            if (textView2 != null) {
                i = 2131231974;
                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                if (appToolbar != null) {
                    return FragmentAboutAppBinding.bind(view);
                }
            }
        }
        // For example, if both TextViews exist but the toolbar does not, i still holds the third
        // ID and the message names the toolbar.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

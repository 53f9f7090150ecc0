/*
 * Function reference that checks six required children of an inflated view in a fixed order before
 * calling DialogValbeFenBinding.bind on it. The ID of the first missing child is kept in i, and
 * the method throws NullPointerException with that ID's resource name. The views found are used
 * only for these checks.
 */
package app.product.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivara.databinding.DialogValbeFenBinding;

import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ValbeFenBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ValbeFenBindingFactory INSTANCE = new ValbeFenBindingFactory(1, DialogValbeFenBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogValbeFenBinding;", 0);

    public ValbeFenBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131231541);
        // i is set after the first lookup but before its null test, so a missing progress bar
        // reports this ID.
        int i = 2131231541;
        if (progressBar != null) {
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231575);
            if (relativeLayout != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231597);
                if (recyclerView != null) {
                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                    if (appToolbar != null) {
                        AppBottomButtonView appBottomButtonView = (AppBottomButtonView) ViewBindings.findChildViewById(view, 2131232035);
                        if (appBottomButtonView != null) {
                            View view2 = ViewBindings.findChildViewById(view, 2131232071);
                            if (view2 != null) {
                                // Reached only when all six lookups are non-null; bind then
                                // receives the root view, not the views found here.
                                return DialogValbeFenBinding.bind(view);
                            }
                            i = 2131232071;
                        } else {
                            i = 2131232035;
                        }
                    } else {
                        i = 2131231974;
                    }
                } else {
                    i = 2131231597;
                }
            } else {
                i = 2131231575;
            }
        }
        // The numeric ID is turned into its resource name for the message; getResourceName throws
        // its own exception if the ID is not in the view's resources.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Function reference that binds an inflated dialog view to DialogCakeAccessoriesBinding after
 * checking that each required child view exists. Each lookup is nested inside the one before it,
 * so the first missing child ends the chain and leaves its ID in i. The method then throws a
 * NullPointerException naming that resource. DialogCakeAccessoriesBinding.bind is called on the
 * root view only when every lookup succeeds, and the children found here are not passed to it.
 */
package app.product.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.mivara.databinding.DialogCakeAccessoriesBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.mivara.ui.custom.AppToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CakeAccessoriesBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton. The constructor arguments give arity 1, the owner class, the name "bind"
     * and its JVM signature, which FunctionReferenceImpl uses to describe the reference.
     */
    public static final CakeAccessoriesBindingFactory INSTANCE = new CakeAccessoriesBindingFactory(1, DialogCakeAccessoriesBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogCakeAccessoriesBinding;", 0);

    public CakeAccessoriesBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected by the Kotlin parameter check before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230882);
        // i starts at the progress bar's ID; that path assigns nothing else, so a found button
        // with a missing progress bar reports this ID.
        int i = 2131231541;
        if (materialButton != null) {
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131231541);
            if (progressBar != null) {
                // Some lookups are only null-checked and then discarded, but those views must
                // still exist for binding to succeed.
                if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131231566)) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231568);
                    if (relativeLayout != null) {
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131231714);
                        if (tabLayout != null) {
                            if (((TextView) ViewBindings.findChildViewById(view, 2131231778)) != null) {
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231788);
                                if (textView != null) {
                                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                                    if (appToolbar != null) {
                                        View view2 = ViewBindings.findChildViewById(view, 2131231980);
                                        if (view2 != null) {
                                            View view3 = ViewBindings.findChildViewById(view, 2131232001);
                                            if (view3 != null) {
                                                View view4 = ViewBindings.findChildViewById(view, 2131232071);
                                                if (view4 != null) {
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, 2131232083);
                                                    if (viewPager2 != null) {
                                                        // Reached only when all twelve lookups are non-null.
                                                        return DialogCakeAccessoriesBinding.bind(view);
                                                    }
                                                    i = 2131232083;
                                                } else {
                                                    i = 2131232071;
                                                }
                                            } else {
                                                i = 2131232001;
                                            }
                                        } else {
                                            i = 2131231980;
                                        }
                                    } else {
                                        i = 2131231974;
                                    }
                                } else {
                                    i = 2131231788;
                                }
                            } else {
                                i = 2131231778;
                            }
                        } else {
                            i = 2131231714;
                        }
                    } else {
                        i = 2131231568;
                    }
                } else {
                    i = 2131231566;
                }
            }
        } else {
            i = 2131230882;
        }
        // The failing ID is turned into its resource name for the message; getResourceName throws
        // its own exception if the ID is unknown to the resources.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

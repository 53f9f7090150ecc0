/*
 * Turns an inflated no-network dialog view into its binding and is used as a one-argument Kotlin
 * function through the shared INSTANCE. invoke looks up each required child by id in a fixed order
 * and stops at the first one that is absent. It then reports that id's resource name in a
 * NullPointerException. When every child is found, it delegates to DialogNoNetworkBinding.bind on
 * the same root.
 */
package app.ui.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;

import app.ui.binding.DialogNoNetworkBinding;
import app.ui.binding.IncludeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

// Binds the no-network dialog views; throws with the id of the first missing required view.
public final class NoNetworkDialogBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Function reference of arity 1 to the binding's static bind method; the name and signature
     * strings describe that referenced method.
     */
    public static final NoNetworkDialogBinder INSTANCE = new NoNetworkDialogBinder(1, DialogNoNetworkBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogNoNetworkBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked, so a non-View argument throws ClassCastException before the null
        // check runs.
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i is reassigned before each lookup, so on failure it names exactly the view that was
        // missing.
        int i = R.id.buttonReconnect;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view2, R.id.buttonReconnect);
        if (materialButton != null) {
            i = R.id.contentLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view2, R.id.contentLayout);
            if (constraintLayout != null) {
                i = R.id.guideline1;
                if (((Guideline) ViewFinder.findChildViewById(view2, R.id.guideline1)) != null) {
                    i = R.id.imgNoNetwork;
                    if (((ImageView) ViewFinder.findChildViewById(view2, R.id.imgNoNetwork)) != null) {
                        i = R.id.loyaltyNoNetworkToolbar;
                        // The toolbar comes from an included layout, so its root view is looked up
                        // and passed to IncludeBinding.bind.
                        View includeView = ViewFinder.findChildViewById(view2, R.id.loyaltyNoNetworkToolbar);
                        if (includeView != null) {
                            IncludeBinding includeBinding = IncludeBinding.bind(includeView);
                            i = R.id.space3;
                            if (((Space) ViewFinder.findChildViewById(view2, R.id.space3)) != null) {
                                i = R.id.textView18;
                                if (((TextView) ViewFinder.findChildViewById(view2, R.id.textView18)) != null) {
                                    i = R.id.tvNoConnection;
                                    if (((TextView) ViewFinder.findChildViewById(view2, R.id.tvNoConnection)) != null) {
                                        return DialogNoNetworkBinding.bind(view2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NoNetworkDialogBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

/*
 * Exposes one shared Kotlin function reference to DialogApiErrorBinding.bind that first checks a
 * view tree for five required children and only then binds it. The static binder is built once,
 * with arity 1 and the JVM signature of bind, so callers can pass it wherever a one-argument
 * function from View to binding is expected. invoke tries each child id in a fixed order and
 * stores the id about to be looked up in i. The first lookup that returns null ends the chain, and
 * that id's resource name goes into the thrown exception.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mivara.databinding.DialogApiErrorBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ApiErrorBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One instance serves every caller, since the class has no fields of its own.
     */
    public static final ApiErrorBindingInflater binder;

    static {
        binder = new ApiErrorBindingInflater(1, DialogApiErrorBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogApiErrorBinding;", 0);
    }

    public ApiErrorBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a View fails this cast with ClassCastException before any
        // lookup, and a null one is rejected by the next check.
        View p0 = (View) o;
        int i;
        Intrinsics.checkNotNullParameter(p0, "p0");
        i = 2131230883;
        // findChildViewById searches below p0, not p0 itself. The cast runs before the null test,
        // so a child of another type throws ClassCastException and never reaches the missing-view
        // path.
        MaterialButton button_cancel = (MaterialButton) ViewBindings.findChildViewById(p0, 2131230883);

        if (button_cancel != null) {
            i = 2131230970;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(p0, 2131230970);

            if (container != null) {
                i = 2131231217;

                if ((Guideline) ViewBindings.findChildViewById(p0, 2131231217) != null) {
                    i = 2131231275;

                    if ((ImageView) ViewBindings.findChildViewById(p0, 2131231275) != null) {
                        i = 2131231789;
                        TextView tv_message = (TextView) ViewBindings.findChildViewById(p0, 2131231789);

                        if (tv_message != null) {
                            // The looked-up views are only tested for null; the binding's own bind
                            // call resolves them again from p0.
                            return DialogApiErrorBinding.bind(p0);
                        }
                    }
                }
            }
        }

        // i holds the id of the first view that was not found
        final String resourceName = p0.getResources().getResourceName(i);
        // Example: if the MaterialButton is found but the ConstraintLayout lookup returns null, i
        // is 2131230970 here and the message ends with that id's resource name. getResourceName
        // throws Resources.NotFoundException if p0's resources do not know the id.
        final String format = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(format);
    }
}

/*
 * Supplies a shared Kotlin function reference to DialogLeftRightButtonsBinding.bind that first
 * confirms a view contains eight required children. invoke walks a fixed chain of lookups: a
 * Barrier, two MaterialButtons, a plain View, two ImageViews, a Space and a TextView, writing each
 * id into i before looking it up. The first null lookup leaves i on that id, whose resource name
 * goes into the thrown NullPointerException. When all eight are found, the binding class binds p0
 * itself and that binding is returned.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.databinding.DialogLeftRightButtonsBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LeftRightButtonsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LeftRightButtonsBindingInflater binder;

    static {
        // Built once with arity 1 and the JVM signature of bind, so it can be passed anywhere a
        // one-argument function from View is expected.
        binder = new LeftRightButtonsBindingInflater(1, DialogLeftRightButtonsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogLeftRightButtonsBinding;", 0);
    }

    public LeftRightButtonsBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        int i;
        // A null input throws here; an argument that is not a View has already failed the cast
        // above.
        Intrinsics.checkNotNullParameter(p0, "p0");
        i = 2131230857;
        // Casts run before the null checks, so a child found with an unexpected type throws
        // ClassCastException instead of the missing-view exception.
        Barrier select_content_section = (Barrier) ViewBindings.findChildViewById(p0, 2131230857);

        if (select_content_section != null) {
            i = 2131230902;
            MaterialButton button_left = (MaterialButton) ViewBindings.findChildViewById(p0, 2131230902);

            if (button_left != null) {
                i = 2131230912;
                MaterialButton button_right = (MaterialButton) ViewBindings.findChildViewById(p0, 2131230912);

                if (button_right != null) {
                    i = 2131231260;
                    // Only existence matters here, so the cast is to View and any view type
                    // passes.
                    View vwHorizontalDivider = (View) ViewBindings.findChildViewById(p0, 2131231260);

                    if (vwHorizontalDivider != null) {
                        i = 2131231287;
                        ImageView iv_icon = (ImageView) ViewBindings.findChildViewById(p0, 2131231287);

                        if (iv_icon != null) {
                            i = 2131231288;

                            // Some lookups keep no variable; they serve only as presence checks in
                            // the chain.
                            if ((ImageView) ViewBindings.findChildViewById(p0, 2131231288) != null) {
                                i = 2131231672;

                                if ((Space) ViewBindings.findChildViewById(p0, 2131231672) != null) {
                                    i = 2131231852;
                                    TextView tv_message = (TextView) ViewBindings.findChildViewById(p0, 2131231852);

                                    if (tv_message != null) {
                                        // Every lookup succeeded; the screen's binding then binds the layout itself.
                                        return DialogLeftRightButtonsBinding.bind(p0);

                                    }
                                }
                            }

                        }
                    }

                }
            }
        }

        // i holds the id of the first view that was not found
        final String resourceName = p0.getResources().getResourceName(i);
        // Example: if every lookup through the Space succeeds but the TextView is absent, i is
        // 2131231852 and the message names that id. getResourceName throws
        // Resources.NotFoundException for an id these resources do not know.
        final String format = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(format);
    }
}

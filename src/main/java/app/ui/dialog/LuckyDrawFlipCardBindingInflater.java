/*
 * Gives a shared Kotlin function reference to DialogLuckyDrawFlipCardBinding.bind that first
 * checks a view tree for eight required children: two Guidelines followed by six ImageViews.
 * invoke stores each id in i before its lookup and stops at the first null result, so i then holds
 * exactly the missing child's id, whose resource name goes into a NullPointerException. Found
 * views are only tested for null. On full success the binding class binds p0 itself and that
 * result is returned.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mivara.databinding.DialogLuckyDrawFlipCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LuckyDrawFlipCardBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LuckyDrawFlipCardBindingInflater binder;

    static {
        // Arity 1 plus the owner class, method name and JVM signature tell the Kotlin reference
        // base which method it stands for; flags are 0.
        binder = new LuckyDrawFlipCardBindingInflater(1, DialogLuckyDrawFlipCardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogLuckyDrawFlipCardBinding;", 0);
    }

    public LuckyDrawFlipCardBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        int i;
        // A null view is rejected here; anything that is not a View has already failed the cast.
        Intrinsics.checkNotNullParameter(p0, "p0");
        i = 2131231219;

        // The Guideline results are used only as presence checks, so no variable keeps them.
        if ((Guideline) ViewBindings.findChildViewById(p0, 2131231219) != null) {
            i = 2131231222;

            if ((Guideline) ViewBindings.findChildViewById(p0, 2131231222) != null) {
                i = 2131231260;
                // Each cast comes before its null test, so a child whose type differs from the
                // cast throws ClassCastException and never reaches the missing-view message.
                ImageView first_image = (ImageView) ViewBindings.findChildViewById(p0, 2131231260);

                if (first_image != null) {
                    i = 2131231271;
                    ImageView second_image = (ImageView) ViewBindings.findChildViewById(p0, 2131231271);

                    if (second_image != null) {
                        i = 2131231280;
                        ImageView center_circle = (ImageView) ViewBindings.findChildViewById(p0, 2131231280);

                        if (center_circle != null) {
                            i = 2131231285;
                            ImageView left_circle = (ImageView) ViewBindings.findChildViewById(p0, 2131231285);

                            if (left_circle != null) {
                                i = 2131231286;
                                ImageView right_circle = (ImageView) ViewBindings.findChildViewById(p0, 2131231286);

                                if (right_circle != null) {
                                    i = 2131231312;
                                    ImageView last_image = (ImageView) ViewBindings.findChildViewById(p0, 2131231312);

                                    if (last_image != null) {
                                        // Every lookup succeeded; the screen's binding then binds the layout itself.
                                        return DialogLuckyDrawFlipCardBinding.bind(p0);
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
        // Example: if both Guidelines and the first five ImageViews are found but the last lookup
        // returns null, i is 2131231312 and the message names that id. If p0's resources do not
        // know the id, getResourceName throws Resources.NotFoundException instead.
        final String format = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(format);

    }
}

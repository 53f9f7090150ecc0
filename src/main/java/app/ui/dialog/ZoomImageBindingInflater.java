/*
 * Provides a shared Kotlin function reference to DialogZoomImageviewBinding.bind that checks for
 * an ImageView and a PhotoView below the given view before binding it. i starts at the ImageView
 * id and moves to the PhotoView id only after that lookup fails, so the exception still names
 * whichever child was missing.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.databinding.DialogZoomImageviewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ZoomImageBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ZoomImageBindingInflater binder;

    static {
        binder = new ZoomImageBindingInflater(1, DialogZoomImageviewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogZoomImageviewBinding;", 0);
    }

    public ZoomImageBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        // A null view throws here; an argument that is not a View has already failed the cast.
        Intrinsics.checkNotNullParameter(p0, "p0");
        int i = 2131231267;
        ImageView iv_close_dialog_zoom = (ImageView) ViewBindings.findChildViewById(p0, 2131231267);
        if (iv_close_dialog_zoom != null) {

            // The cast comes before the null test, so a child with this id that is not a PhotoView
            // throws ClassCastException.
            PhotoView ph = (PhotoView) ViewBindings.findChildViewById(p0, 2131231289);
            if (ph != null) {

                return DialogZoomImageviewBinding.bind(p0);

            }

            // Reached only when the ImageView exists but the PhotoView does not. If the first
            // lookup failed, the ImageView id stays in i.
            i = 2131231289;

        }

        // i holds the id of the first view that was not found
        final String resourceName = p0.getResources().getResourceName(i);
        // Example: with the ImageView present and no PhotoView, the message names 2131231289.
        // getResourceName throws Resources.NotFoundException for an id these resources lack.
        final String format = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(format);
    }
}

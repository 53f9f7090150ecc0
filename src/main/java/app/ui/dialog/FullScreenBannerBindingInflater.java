/*
 * Provides a shared Kotlin function reference to DialogFullScreenBannerBinding.bind that checks a
 * view for three required children before binding it. invoke looks up an ImageView, a
 * CircleIndicator3 and a ViewPager2 in that order, sets i to each id before its lookup, and stops
 * at the first null. A missing child ends in a NullPointerException naming that id's resource; if
 * all three are found, the binding is returned.
 */
package app.ui.dialog;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.mivara.databinding.DialogFullScreenBannerBinding;

import me.relex.circleindicator.CircleIndicator3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FullScreenBannerBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final FullScreenBannerBindingInflater binder;

    static {
        // Arity 1 with the owner class, method name and JVM signature describe the bind method
        // this reference stands for; flags are 0.
        binder = new FullScreenBannerBindingInflater(1, DialogFullScreenBannerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogFullScreenBannerBinding;", 0);
    }

    public FullScreenBannerBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        // A null view throws here, before any lookup.
        Intrinsics.checkNotNullParameter(p0, "p0");
        int i = 2131231267;
        // Each cast runs before its null test, so a child of the wrong type throws
        // ClassCastException rather than the missing-view exception.
        ImageView iv_close_dialog_banner = (ImageView) ViewBindings.findChildViewById(p0, 2131231267);
        if (iv_close_dialog_banner != null) {
            i = 2131231986;
            CircleIndicator3 indicatorFullScreenBanner = (CircleIndicator3) ViewBindings.findChildViewById(p0, 2131231986);

            if (indicatorFullScreenBanner != null) {
                i = 2131232084;
                ViewPager2 viewPagerFullScreenBanner = (ViewPager2) ViewBindings.findChildViewById(p0, 2131232084);

                if (viewPagerFullScreenBanner != null) {
                    // Every lookup succeeded; the screen's binding then binds the layout itself.
                    return DialogFullScreenBannerBinding.bind(p0);
                }
            }
        }

        // i holds the id of the first view that was not found
        final String resourceName = p0.getResources().getResourceName(i);
        // Example: if the ImageView and CircleIndicator3 exist but the ViewPager2 does not, i is
        // 2131232084 and that id's resource name ends the message.
        final String format = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(format);

    }
}

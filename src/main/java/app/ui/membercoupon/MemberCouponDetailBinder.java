/*
 * Binds the root view of the coupon detail layout to a FragmentMemberCouponDetailBinding. invoke
 * looks up each required child by id in a fixed order. It stops at the first one that is absent
 * and throws a NullPointerException naming that id's resource. Some lookups are only checked for
 * presence and are not passed to the binding: both Barrier lookups, the scroll view, the toolbar
 * and the three text views stored in unboundTextView. INSTANCE lets this bind step be passed
 * wherever a View-to-binding function is expected.
 */
package app.ui.membercoupon;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.CouponView;

import app.ui.binding.FragmentMemberCouponDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemberCouponDetailBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments give the arity, owner class, method name, JVM signature and flags that
     * describe the referenced bind method.
     */
    public static final MemberCouponDetailBinder INSTANCE = new MemberCouponDetailBinder(1, FragmentMemberCouponDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentMemberCouponDetailBinding;", 0);

    public MemberCouponDetailBinder(int n, Class clazz, String string2, String string3, int n2) {
        super(n, clazz, string2, string3, n2);
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View)object;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Starts with the first id, so a failure of the first lookup reports the right view.
        int n2 = 2131230858;
        // n2 holds the id of the view being looked up, so a missing one can be reported.
        missing: {
            Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, 2131230858);
            // The first lookup reuses the id already in n2, while the second assigns n2 before
            // searching, so either failure names the view that was missing.
            if (barrier == null || (barrier = (Barrier)ViewBindings.findChildViewById(view, n2 = 2131230868)) == null) break missing;
            MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, n2 = 2131230908);
            if (materialButton == null) break missing;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n2 = 2131231259);
            if (imageView == null) break missing;
            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n2 = 2131231309);
            if (imageView2 == null) break missing;
            NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(view, n2 = 2131231711);
            if (nestedScrollView == null) break missing;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231792);
            if (textView == null) break missing;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231816);
            if (textView2 == null) break missing;
            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231859);
            if (textView3 == null) break missing;
            TextView textView4 = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231894);
            if (textView4 == null) break missing;
            TextView unboundTextView = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231911);
            // unboundTextView is reused for three lookups whose views must exist but are not
            // stored in the binding.
            if (unboundTextView == null) break missing;
            unboundTextView = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231916);
            if (unboundTextView == null) break missing;
            TextView textView5 = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231925);
            if (textView5 == null) break missing;
            TextView textView6 = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231948);
            if (textView6 == null) break missing;
            unboundTextView = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231949);
            if (unboundTextView == null) break missing;
            TextView textView7 = (TextView)ViewBindings.findChildViewById(view, n2 = 2131231950);
            if (textView7 == null) break missing;
            AppToolbar appToolbar = (AppToolbar)ViewBindings.findChildViewById(view, n2 = 2131231974);
            if (appToolbar == null) break missing;
            View view2 = ViewBindings.findChildViewById(view, n2 = 2131231977);
            if (view2 == null) break missing;
            // n2 is set on its own line here because the call below uses the literal id.
            n2 = 2131231992;
            CouponView couponView = (CouponView)ViewBindings.findChildViewById(view, 2131231992);

            if(couponView != null) {
                // The root is cast to ConstraintLayout, so a root of another type throws
                // ClassCastException.
                return new FragmentMemberCouponDetailBinding(
                        (ConstraintLayout) view,
                        materialButton,
                        imageView,
                        imageView2,
                        textView,
                        textView2,
                        textView3,
                        textView4,
                        textView5,
                        textView6,
                        textView7,
                        view2,
                        couponView);
            }
        }

        // n2 still holds the id of the lookup that failed; getResourceName turns that id into a
        // readable name for the message.
        String string2 = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }
}

/*
 * Checks that five child views exist under the given root before delegating to
 * FragmentInboxDetailBinding.bind. The lookups run in a fixed order: a button, three text views,
 * then the toolbar. The first one that returns null stops the chain and raises a
 * NullPointerException naming that view's resource.
 */
package app.inbox.callbacks;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.mivara.databinding.FragmentInboxDetailBinding;
import com.mivara.ui.custom.AppToolbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InboxDetailBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance: an arity-1 function reference to
     * FragmentInboxDetailBinding.bind(View).
     */
    public static final InboxDetailBinder INSTANCE = new InboxDetailBinder(1, FragmentInboxDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentInboxDetailBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is set to each ID just before its lookup, so when a lookup returns null it
        // still holds that lookup's ID for the error message.
        int missingId = 2131230895;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230895);
        if (materialButton != null) {
            missingId = 2131231811;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231811);
            if (textView != null) {
                missingId = 2131231852;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231852);
                if (textView2 != null) {
                    missingId = 2131231947;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231947);
                    if (textView3 != null) {
                        missingId = 2131231974;
                        // The toolbar is only checked for null and is not kept.
                        if (((AppToolbar) ViewBindings.findChildViewById(view, 2131231974)) != null) {
                            return FragmentInboxDetailBinding.bind(view);
                        }
                    }
                }
            }
        }
        // If the button is found but the first text view is not, missingId is 2131231811 and that
        // resource name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public InboxDetailBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

/*
 * Checks that the required views exist before delegating to FragmentInboxIndexBinding.bind. The
 * root must hold a RecyclerView, a toolbar and an included view. The included view must in turn
 * hold a button, a card, an image and a text view. The first missing view raises a
 * NullPointerException whose message carries that view's resource name, taken from the resources
 * of the view it was searched in.
 */
package app.inbox.callbacks;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import app.ui.binding.AppBottomButtonBinding;
import com.mivara.databinding.FragmentInboxIndexBinding;
import com.mivara.ui.custom.AppToolbar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InboxIndexBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance: an arity-1 function reference to
     * FragmentInboxIndexBinding.bind(View).
     */
    public static final InboxIndexBinder INSTANCE = new InboxIndexBinder(1, FragmentInboxIndexBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentInboxIndexBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId follows the root-level lookups and is updated before each one, so a null
        // result leaves the failing ID in place.
        int missingId = 2131231592;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231592);
        if (recyclerView != null) {
            missingId = 2131231974;
            AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
            if (appToolbar != null) {
                missingId = 2131232017;
                // The included view's children are searched inside it rather than from the root.
                View includedView = ViewBindings.findChildViewById(view, 2131232017);
                if (includedView != null) {
                    // A separate tracker keeps child failures apart from root failures, which use
                    // a different throw below.
                    int childMissingId = 2131230903;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(includedView, 2131230903);
                    if (materialButton != null) {
                        childMissingId = 2131230997;
                        // The card and the image are only checked for null and are not kept.
                        if (((MaterialCardView) ViewBindings.findChildViewById(includedView, 2131230997)) != null) {
                            childMissingId = 2131231274;
                            if (((ImageView) ViewBindings.findChildViewById(includedView, 2131231274)) != null) {
                                childMissingId = 2131231839;
                                TextView textView = (TextView) ViewBindings.findChildViewById(includedView, 2131231839);
                                if (textView != null) {
                                    // Every lookup succeeded; the screen's binding then binds the layout itself.
                                    return FragmentInboxIndexBinding.bind(view);
                                }
                            }
                        }
                    }
                    // Reached when the included view exists but a child is missing; with the
                    // button present and the card absent, 2131230997 is reported.
                    String resourceName = includedView.getResources().getResourceName(childMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when a root-level lookup fails; a missing included view reports 2131232017.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public InboxIndexBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

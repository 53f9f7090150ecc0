/*
 * Verifies that a view for the second account-deletion question contains its eight required
 * children, then returns FragmentAccountDeletionQ2Binding.bind on that view. It follows the same
 * scheme as the first question's binder: one shared INSTANCE usable as a one-argument function and
 * a fixed lookup order. Before each search a local id is updated, so the first missing view is
 * named in the thrown NullPointerException.
 */
package melvemex;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivara.databinding.FragmentAccountDeletionQ2Binding;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.custom.AppToolbar;

public final class AccountDeletionQ2Binder extends FunctionReferenceImpl implements Function1 {
    /**
     * Refers to the static FragmentAccountDeletionQ2Binding.bind(View), with arity 1 for the
     * single argument invoke takes.
     */
    public static final AccountDeletionQ2Binder INSTANCE = new AccountDeletionQ2Binder(1, FragmentAccountDeletionQ2Binding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentAccountDeletionQ2Binding;", 0);

    public AccountDeletionQ2Binder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    @Override
    public final Object invoke(Object arg) {
        // A null argument passes this cast and is rejected by the parameter check before any
        // lookup; a non-View argument throws ClassCastException here.
        View view = (View) arg;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Both buttons, the LinearLayout, the uncast view and the toolbar are searched under the
        // same IDs the first question's binder uses.
        int id = 2131230886;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230886);
        if (firstButton != null) {
            id = 2131230892;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230892);
            if (secondButton != null) {
                // The EditText, RelativeLayout and TextView IDs here differ from those in the
                // first question's binder, so one layout cannot satisfy both binders unless it
                // holds both sets.
                id = 2131231093;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131231093);
                if (editText != null) {
                    id = 2131231377;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231377) != null) {
                        id = 2131231574;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131231574) != null) {
                            id = 2131231783;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131231783) != null) {
                                id = 2131231969;
                                // Uncast, so a view of any class with this ID satisfies the check.
                                View plainView = ViewBindings.findChildViewById(view, 2131231969);
                                if (plainView != null) {
                                    id = 2131231974;
                                    AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                                    if (toolbar != null) {
                                        // Every lookup succeeded; the screen's binding then binds the layout itself.
                                        return FragmentAccountDeletionQ2Binding.bind(view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup, for example 2131231574 when only the RelativeLayout is
        // absent, and getResourceName supplies its name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

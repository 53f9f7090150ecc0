/*
 * Builds the generated binding for the deletion message screen's root view after confirming that
 * each required child view is present. The static instance is a one-argument function reference to
 * the binding's bind method, so callers can pass it as a View-to-binding function.
 */
package melvemex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivara.databinding.FragmentAccountDeletionMessageBinding;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import views.ViewBindings;

public final class AccountDeletionMessageBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final AccountDeletionMessageBinder instance = new AccountDeletionMessageBinder(1, FragmentAccountDeletionMessageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentAccountDeletionMessageBinding;", 0);

    public AccountDeletionMessageBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Seven views are looked up in order: btnCancel, btnDelete, llDeleteOption,
        // tvDescription1, tvDescription2, vContent, vToolbar. id is updated before each lookup, so
        // the first null result leaves id pointing at that view. For example, a layout missing
        // only tvDescription2 fails with that name.
        View p0 = (View) obj;
        int id = R.id.btnCancel;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(p0, R.id.btnCancel);
        if (button != null) {
            id = R.id.btnDelete;
            MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(p0, R.id.btnDelete);
            if (button2 != null) {
                id = R.id.llDeleteOption;
                if (((LinearLayout) ViewBindings.findChildViewById(p0, R.id.llDeleteOption)) != null) {
                    id = R.id.tvDescription1;
                    if (((TextView) ViewBindings.findChildViewById(p0, R.id.tvDescription1)) != null) {
                        id = R.id.tvDescription2;
                        if (((TextView) ViewBindings.findChildViewById(p0, R.id.tvDescription2)) != null) {
                            id = R.id.vContent;
                            View rl = ViewBindings.findChildViewById(p0, R.id.vContent);
                            if (rl != null) {
                                id = R.id.vToolbar;
                                AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(p0, R.id.vToolbar);
                                if (toolbar != null) {
                                    // Reached only when all seven lookups succeed; the looked-up
                                    // views go unused and the generated bind method builds the
                                    // binding from the root.
                                    return FragmentAccountDeletionMessageBinding.bind(p0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception message names the first missing view, using the resource name resolved
        // from id.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(id)));
    }
}

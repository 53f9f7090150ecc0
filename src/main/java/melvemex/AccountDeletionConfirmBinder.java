/*
 * Turns the confirm screen's inflated root view into its generated binding, but first checks that
 * each required child view exists. The shared instance is a one-argument function reference to the
 * binding's bind method, so it can be passed wherever a View-to-binding function is expected.
 */
package melvemex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivara.databinding.FragmentAccountDeletionConfirmBinding;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import views.ViewBindings;

public final class AccountDeletionConfirmBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final AccountDeletionConfirmBinder instance = new AccountDeletionConfirmBinder(1, FragmentAccountDeletionConfirmBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentAccountDeletionConfirmBinding;", 0);

    public AccountDeletionConfirmBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Lookups run in a fixed order, and id is set just before each one, so when a lookup
        // returns null, id still names the first missing view and the exception reports it. For
        // example, if btnCancel and btnDelete are found but llDeleteOption is not, the message
        // names llDeleteOption.
        View p0 = (View) obj;
        int id = R.id.btnCancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(p0, R.id.btnCancel);
        if (materialButton != null) {
            id = R.id.btnDelete;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(p0, R.id.btnDelete);
            if (materialButton2 != null) {
                id = R.id.llDeleteOption;
                if (((LinearLayout) ViewBindings.findChildViewById(p0, R.id.llDeleteOption)) != null) {
                    id = R.id.tvMessage;
                    if (((TextView) ViewBindings.findChildViewById(p0, R.id.tvMessage)) != null) {
                        id = R.id.vContent;
                        View contentView = ViewBindings.findChildViewById(p0, R.id.vContent);
                        if (contentView != null) {
                            id = R.id.vToolbar;
                            AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(p0, R.id.vToolbar);
                            if (appToolbar != null) {
                                // Reached only when all six lookups succeed; the found views are
                                // discarded and the generated bind method builds the binding from
                                // the root view.
                                return FragmentAccountDeletionConfirmBinding.bind(p0);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(id)));
    }
}

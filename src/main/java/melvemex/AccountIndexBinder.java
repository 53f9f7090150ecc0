/*
 * Turns the account index screen's inflated root view into its generated binding, after checking
 * that each required child view is present. The static instance is a one-argument function
 * reference to the binding's bind method, so it can be handed to code that expects a
 * View-to-binding function.
 */
package melvemex;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivara.databinding.FragmentMyAccountIndexBinding;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import views.ViewBindings;

public final class AccountIndexBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final AccountIndexBinder instance = new AccountIndexBinder(1, FragmentMyAccountIndexBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentMyAccountIndexBinding;", 0);

    public AccountIndexBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // id is set just before each lookup, so the exception names the first view that is
        // missing. The lookup order is btnChangePassword, btnMyDeliveryAddress, tvFolder,
        // tvFolderDescription, tvLogout, tvLogoutHint, vToolbar, vTopPadding12. For example, if
        // only tvLogout is absent, the message names tvLogout.
        View p0 = (View) obj;
        int id = R.id.btnChangePassword;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(p0, R.id.btnChangePassword);
        if (layout != null) {
            id = R.id.btnMyDeliveryAddress;
            // The view found under this id is cast to RecyclerView. A view of another type under
            // that id throws ClassCastException here instead of the missing-view exception.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, R.id.btnMyDeliveryAddress);
            if (recyclerView != null) {
                id = R.id.tvFolder;
                TextView textView = (TextView) ViewBindings.findChildViewById(p0, R.id.tvFolder);
                if (textView != null) {
                    id = R.id.tvFolderDescription;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(p0, R.id.tvFolderDescription);
                    if (textView2 != null) {
                        id = R.id.tvLogout;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(p0, R.id.tvLogout);
                        if (textView3 != null) {
                            id = R.id.tvLogoutHint;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(p0, R.id.tvLogoutHint);
                            if (textView4 != null) {
                                id = R.id.vToolbar;
                                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(p0, R.id.vToolbar);
                                if (appToolbar != null) {
                                    id = R.id.vTopPadding12;
                                    // vTopPadding12 is checked only for presence and is not cast,
                                    // so a view of any type satisfies it.
                                    if (ViewBindings.findChildViewById(p0, R.id.vTopPadding12) != null) {
                                        // Reached only when all eight lookups succeed; the found
                                        // views are dropped and the generated bind method builds
                                        // the binding from the root.
                                        return FragmentMyAccountIndexBinding.bind(p0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message, and it throws
        // Resources.NotFoundException if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(id)));
    }
}

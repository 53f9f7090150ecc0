/*
 * Binds the register confirmation screen's root view with the same pattern. It checks five
 * required children in order, binding the two included layouts as soon as they are found, and
 * throws a NullPointerException that names the first missing id. When all five are present, it
 * returns FragmentRegisterConfirmationBinding.bind(view).
 */
package app.ui.register;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutBottomButtonsBinding;
import app.ui.binding.FragmentRegisterConfirmationBinding;
import app.ui.binding.PanelBinding;

import com.mivara.ui.custom.AppToolbar;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewBindings;

public final class FragmentRegisterConfirmationBinder extends AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
    public static final FragmentRegisterConfirmationBinder BINDER = new FragmentRegisterConfirmationBinder(1, FragmentRegisterConfirmationBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentRegisterConfirmationBinding;", 0);

    public FragmentRegisterConfirmationBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the first missing id, and is assigned on every path that does not return.
        int i;
        View bottomButtonView = ViewBindings.findChildViewById(view, 2131231352);
        if (bottomButtonView == null) {
            i = 2131231352;
        } else {
            // The bottom button layout is bound before the later lookups, so its own failures
            // surface first.
            LayoutBottomButtonsBinding bottomButtonBinding = LayoutBottomButtonsBinding.bind(bottomButtonView);
            View inputView = ViewBindings.findChildViewById(view, 2131231356);
            if (inputView == null) {
                i = 2131231356;
            } else {
                // This child is bound as a PanelBinding.
                PanelBinding panelBinding = PanelBinding.bind(inputView);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231586);
                if (recyclerView == null) {
                    i = 2131231586;
                } else if (((NestedScrollView) ViewBindings.findChildViewById(view, 2131231711)) == null) {
                    i = 2131231711;
                } else if (((AppToolbar) ViewBindings.findChildViewById(view, 2131231974)) != null) {
                    // This is the only successful exit; every other path ends at the shared throw.
                    return FragmentRegisterConfirmationBinding.bind(view);
                } else {
                    i = 2131231974;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * A shared, stateless function reference to FragmentChangePasswordBinding.bind that checks a root
 * view before binding it. invoke looks up five required child views by id in a fixed order and
 * calls bind only when all five are found. The first missing view stops the checks, and its
 * resource name is reported in a NullPointerException.
 */
package melvemex;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.LinearLayout;

import com.mivara.databinding.FragmentChangePasswordBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

import kotlin.jvm.functions.Function1;

public final class ChangePasswordBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity of 1 and the JVM signature describe bind(View) to Kotlin reflection. The last
     * argument passes a flags value of 0.
     */
    public static final ChangePasswordBinder BINDER = new ChangePasswordBinder(1, FragmentChangePasswordBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentChangePasswordBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        View view = (View) o;
        // Tracks the id of the view being looked up, for the error message
        int id = 2131230892;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230892);
        if (materialButton != null) {
            id = 2131231974;
            // The toolbar is only tested for presence; no reference to it is kept.
            if ((AppToolbar) ViewBindings.findChildViewById(view, 2131231974) != null) {
                id = 2131231989;
                AppTextInputView appTextInputView = (AppTextInputView) ViewBindings.findChildViewById(view, 2131231989);
                if (appTextInputView != null) {
                    id = 2131231993;
                    AppTextInputView appTextInputView2 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131231993);
                    if (appTextInputView2 != null) {
                        id = 2131232033;
                        AppTextInputView appTextInputView3 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131232033);
                        if (appTextInputView3 != null) {
                            // Reached only when all five lookups returned non-null.
                            return FragmentChangePasswordBinding.bind(view);
                        }
                    }
                }
            }
        }
        // The name comes from the view's own resources, so the message shows the id's resource
        // name rather than the raw number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only forwards the reference metadata to FunctionReferenceImpl.
     */
    public ChangePasswordBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

/*
 * Function reference that builds DialogProductListFilteringBinding from an inflated view by
 * looking up each required child and passing the results directly to the binding's constructor.
 * The first lookup is a bottom button container whose two children are checked and wrapped in an
 * AppBottomButtonBinding. A second container goes through AppBottomButtonBinding.a. A missing
 * child ends the chain and throws NullPointerException with the resource name of its ID, resolved
 * through the view it was searched in.
 */
package app.product.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.binding.AppBottomButtonBinding;
import app.ui.binding.DialogProductListFilteringBinding;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.RightMultiSelectionCheckBoxView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFilteringBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton; arity 1 and the name "bind" describe this reference to
     * FunctionReferenceImpl.
     */
    public static final ProductFilteringBindingFactory INSTANCE = new ProductFilteringBindingFactory(1, DialogProductListFilteringBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogProductListFilteringBinding;", 0);

    public ProductFilteringBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the root-level ID to report. It starts at the bottom button container's ID,
        // which is reported if that container is missing.
        int i = 2131231342;
        View bottomButtonView = ViewBindings.findChildViewById(view, 2131231342);
        if (bottomButtonView != null) {
            // innerId tracks IDs searched inside the bottom button container, and its name is
            // resolved through that container's getResources.
            int innerId = 2131230888;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(bottomButtonView, 2131230888);
            if (materialButton != null) {
                // innerId is reassigned before the text lookup, so a missing text view reports the
                // new ID while a missing button keeps the earlier one.
                innerId = 2131231811;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(bottomButtonView, 2131231811);
                if (appCompatTextView != null) {
                    // The container must be a ConstraintLayout, or the cast throws
                    // ClassCastException.
                    AppBottomButtonBinding appBottomButtonBinding = new AppBottomButtonBinding((ConstraintLayout) bottomButtonView, materialButton, appCompatTextView, 9);
                    View clearButtonView = ViewBindings.findChildViewById(view, 2131231352);
                    if (clearButtonView != null) {
                        // The result of AppBottomButtonBinding.a on the second container becomes
                        // the binding's third constructor argument.
                        AppBottomButtonBinding clearButtonBinding = AppBottomButtonBinding.a(clearButtonView);
                        // The scroll view, and the text view checked between the two that are
                        // kept, are tested only for presence and are not passed to the binding.
                        if (((NestedScrollView) ViewBindings.findChildViewById(view, 2131231712)) != null) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231929);
                            if (textView != null) {
                                if (((TextView) ViewBindings.findChildViewById(view, 2131231930)) != null) {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231931);
                                    if (textView2 != null) {
                                        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                                        if (appToolbar != null) {
                                            View dividerView = ViewBindings.findChildViewById(view, 2131232001);
                                            if (dividerView != null) {
                                                RightMultiSelectionCheckBoxView rightMultiSelectionCheckBoxView = (RightMultiSelectionCheckBoxView) ViewBindings.findChildViewById(view, 2131232013);
                                                if (rightMultiSelectionCheckBoxView != null) {
                                                    RightMultiSelectionCheckBoxView rightMultiSelectionCheckBoxView2 = (RightMultiSelectionCheckBoxView) ViewBindings.findChildViewById(view, 2131232079);
                                                    if (rightMultiSelectionCheckBoxView2 != null) {
                                                        // Reached only when all ten root-level lookups and
                                                        // both inner lookups succeed; the root view must
                                                        // itself be a ConstraintLayout.
                                                        return new DialogProductListFilteringBinding((ConstraintLayout) view, appBottomButtonBinding, clearButtonBinding, textView, textView2, appToolbar, dividerView, rightMultiSelectionCheckBoxView, rightMultiSelectionCheckBoxView2);
                                                    }
                                                    i = 2131232079;
                                                } else {
                                                    i = 2131232013;
                                                }
                                            } else {
                                                i = 2131232001;
                                            }
                                        } else {
                                            i = 2131231974;
                                        }
                                    } else {
                                        i = 2131231931;
                                    }
                                } else {
                                    i = 2131231930;
                                }
                            } else {
                                i = 2131231929;
                            }
                        } else {
                            i = 2131231712;
                        }
                    } else {
                        i = 2131231352;
                    }
                    // Every root-level lookup that fails after the first container was fully
                    // wrapped reports here through i.
                    str = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(str));
                }
            }
            // Reached when the button or the text view inside the bottom button container is
            // missing; the name comes from innerId.
            str = bottomButtonView.getResources().getResourceName(innerId);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        // Reached only when the bottom button container itself is missing, with i still at its
        // starting ID.
        str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

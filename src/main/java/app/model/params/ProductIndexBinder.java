/*
 * Turns the inflated product index root view into FragmentProductIndexBinding, first checking that
 * the required child views exist. invoke looks the children up one at a time in a fixed order,
 * storing each ID in missingId before its lookup, so when a lookup fails the thrown message names
 * the first absent view. Only after all checks pass does it delegate to
 * FragmentProductIndexBinding.bind on the same root.
 */
package app.model.params;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AppBottomButtonBinding;
import app.ui.binding.PanelBinding;
import com.mivara.databinding.FragmentProductIndexBinding;

import com.mivara.R;
import com.mivara.ui.custom.SquareTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProductIndexBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the constructor arguments only describe the referenced bind function
     * (arity 1, its name and JVM signature) for Kotlin's function-reference support, while invoke
     * does the actual work.
     */
    public static final ProductIndexBinder BINDER = new ProductIndexBinder(1, FragmentProductIndexBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentProductIndexBinding;", 0);

    public ProductIndexBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // missingId holds the ID currently being checked, so the final throw reports it; for
        // example, if ivBranchMap is found but ivFeature is not, missingId is R.id.ivFeature when
        // the chain falls through.
        int missingId = R.id.ivBranchMap;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBranchMap);
        if (imageView != null) {
            missingId = R.id.ivFeature;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFeature);
            if (imageView2 != null) {
                missingId = R.id.layoutFooter;
                View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.layoutFooter);
                if (viewFindChildViewById != null) {
                    // The footer and map views are handed to their bind methods as soon as each is
                    // found, so those calls run even if a later required view then turns out to be
                    // absent.
                    PanelBinding panelBindingBindFooter = PanelBinding.bindFooter(viewFindChildViewById);
                    missingId = R.id.layoutMap;
                    View viewFindChildViewById2 = ViewBindings.findChildViewById(view, R.id.layoutMap);
                    if (viewFindChildViewById2 != null) {
                        AppBottomButtonBinding appBottomButtonBindingBind = AppBottomButtonBinding.bind(viewFindChildViewById2);
                        missingId = R.id.rl;
                        // rl is only checked for presence; its reference is not kept.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl) != null) {
                            missingId = R.id.rvFirst;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFirst);
                            if (recyclerView != null) {
                                missingId = R.id.rvSecond;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSecond);
                                if (recyclerView2 != null) {
                                    missingId = R.id.svContent;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.svContent);
                                    if (nestedScrollView != null) {
                                        missingId = R.id.tvDescription;
                                        SquareTextView squareTextView = (SquareTextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                                        if (squareTextView != null) {
                                            return FragmentProductIndexBinding.bind(view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the absent ID for the message;
        // every failed check in the chain ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Binding function that checks a two-level layout before building a ProductPanelBinding. A child
 * container on the root must hold a button, a card, an image and a text view, and becomes a
 * ButtonRowBinding; the root must then hold a toolbar and a ProductListView. Lookups under the
 * root record their ID in i and lookups inside the child record theirs in i2, so each failure
 * names the first missing view.
 */
package app.ui.fragments;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.ProductListView;

import app.ui.binding.ButtonRowBinding;
import app.ui.binding.ProductPanelBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FavouriteListBindingFunction extends FunctionReferenceImpl implements Function1 {

    public static final FavouriteListBindingFunction BINDING = new FavouriteListBindingFunction(1, ProductPanelBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentFavouriteListBinding;", 0);

    public FavouriteListBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        int i = 2131231349;
        View childViewById = ViewBindings.findChildViewById(view, 2131231349);
        if (childViewById != null) {
            // Separate tracker for lookups inside the child container, whose resources are used
            // when reporting them.
            int i2 = 2131230907;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(childViewById, 2131230907);
            if (materialButton != null) {
                i2 = 2131230997;
                // The card, image and text view are only checked for presence; only the button is
                // kept for the row binding.
                if (((MaterialCardView) ViewBindings.findChildViewById(childViewById, 2131230997)) != null) {
                    i2 = 2131231274;
                    if (((ImageView) ViewBindings.findChildViewById(childViewById, 2131231274)) != null) {
                        i2 = 2131231839;
                        if (((TextView) ViewBindings.findChildViewById(childViewById, 2131231839)) != null) {
                            // Casts the child to LinearLayout, so a child of another view type
                            // throws ClassCastException here.
                            ButtonRowBinding buttonRowBinding = new ButtonRowBinding((LinearLayout) childViewById, materialButton, 0);
                            // i moves to root-level IDs only after every check inside the child
                            // has passed.
                            i = 2131231974;
                            if (((AppToolbar) ViewBindings.findChildViewById(view, 2131231974)) != null) {
                                i = 2131232052;
                                ProductListView productListView = (ProductListView) ViewBindings.findChildViewById(view, 2131232052);
                                if (productListView != null) {
                                    // The root must be a ConstraintLayout for this cast to
                                    // succeed.
                                    return new ProductPanelBinding((ConstraintLayout) view, buttonRowBinding, productListView);
                                }
                            }
                            // A missing toolbar or product list is reported against the root view
                            String resourceName = view.getResources().getResourceName(i);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
            // Reached when any of the four lookups inside the child fails; i2 holds the ID of that
            // lookup.
            String resourceName = childViewById.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when the child container itself is missing, with i still at its ID.
        String resourceName2 = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}

/*
 * Turns the cart screen's root view into its binding, failing fast when a required child is
 * absent. invoke checks a fixed series of ids under the root, under a button row child and under a
 * card child, and returns FragmentShoppingCartBinding.bind(view) only when every lookup succeeds.
 * Three variables, missingId, rowMissingId and cardMissingId, are set to each id just before it is
 * looked up, so whichever throw is reached names the id that failed through getResourceName. The
 * checks run in one fixed order, so only the first missing view is ever reported.
 */
package app.cart.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.cart.CartDiscountCouponView;

import app.ui.binding.AppBottomButtonBinding;
import app.ui.binding.ButtonRowBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.FragmentShoppingCartBinding;

public final class CartViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance describing a one-argument reference to FragmentShoppingCartBinding.bind; the
     * arity, owner, name and signature passed here are what the FunctionReferenceImpl superclass
     * reports about the reference.
     */
    public static final CartViewBinder INSTANCE = new CartViewBinder(1, FragmentShoppingCartBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentShoppingCartBinding;", 0);

    /**
     * Only forwards the reference metadata; the class keeps no state of its own.
     */
    public CartViewBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with the parameter name p0 rather than later inside a lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        int missingId = 2131231349;
        // The row container is looked up first; if it is absent the whole labelled block is
        // skipped and the final throw reports this first id.
        View buttonRowView = ViewBindings.findChildViewById(view, missingId);
        // Leaving this block with break lookup sends control to the last throw, which reports
        // missingId, the most recent root-level id tried.
        lookup:
        {
            if (buttonRowView != null) {
                int rowMissingId = 2131230907;
                // Row children are searched inside buttonRowView, not the root, and a missing one
                // is reported by the throw just after this block using the row view's resources.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(buttonRowView, rowMissingId);
                if (materialButton != null) {
                    rowMissingId = 2131230997;
                    // Example: if the button is found but this card child is absent, rowMissingId
                    // already holds this id, so the row-level throw names it.
                    if (((MaterialCardView) ViewBindings.findChildViewById(buttonRowView, rowMissingId)) != null) {
                        rowMissingId = 2131231274;
                        if (((ImageView) ViewBindings.findChildViewById(buttonRowView, rowMissingId)) != null) {
                            rowMissingId = 2131231839;
                            if (((TextView) ViewBindings.findChildViewById(buttonRowView, rowMissingId)) != null) {
                                // The row binding takes the row as a LinearLayout together with
                                // the button found above; the cast throws ClassCastException if
                                // the row is another view type.
                                ButtonRowBinding buttonRowBinding = new ButtonRowBinding((LinearLayout) buttonRowView, materialButton, 1);
                                missingId = 2131231353;
                                View cardView = ViewBindings.findChildViewById(view, missingId);
                                // An absent card container exits via break lookup, so the
                                // root-level throw reports missingId, which now holds the card id.
                                if (cardView == null) {
                                    break lookup;
                                }
                                int cardMissingId = 2131230905;
                                // Card children are checked inside cardView; a failure falls
                                // through the closing braces to the throw that names
                                // cardMissingId.
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(cardView, cardMissingId);
                                if (materialButton2 != null) {
                                    cardMissingId = 2131230909;
                                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(cardView, cardMissingId);
                                    if (materialButton3 != null) {
                                        cardMissingId = 2131231210;
                                        Group group = (Group) ViewBindings.findChildViewById(cardView, cardMissingId);
                                        if (group != null) {
                                            cardMissingId = 2131231849;
                                            if (((TextView) ViewBindings.findChildViewById(cardView, cardMissingId)) != null) {
                                                cardMissingId = 2131231850;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(cardView, cardMissingId);
                                                if (textView != null) {
                                                    // The card binding gathers the two buttons, the
                                                    // group and the second text view found inside the
                                                    // card.
                                                    CardBinding cardBinding = new CardBinding((ConstraintLayout) cardView, materialButton2, materialButton3, group, textView, 0);
                                                    missingId = 2131231361;
                                                    View bottomButtonView = ViewBindings.findChildViewById(view, missingId);
                                                    if (bottomButtonView != null) {
                                                        // The bottom button container is bound through
                                                        // AppBottomButtonBinding.bind instead of per-child
                                                        // checks here.
                                                        AppBottomButtonBinding appBottomButtonBinding = AppBottomButtonBinding.bind(bottomButtonView);
                                                        missingId = 2131231590;
                                                        // From here on every lookup is under the root; a
                                                        // null result ends the chain, reaches break lookup
                                                        // below and is reported by the final throw.
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                                                        if (recyclerView != null) {
                                                            missingId = 2131231609;
                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                                                            if (recyclerView2 != null) {
                                                                missingId = 2131231709;
                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, missingId);
                                                                if (nestedScrollView != null) {
                                                                    missingId = 2131231880;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, missingId)) != null) {
                                                                        missingId = 2131231881;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                        if (textView2 != null) {
                                                                            missingId = 2131231897;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, missingId)) != null) {
                                                                                missingId = 2131231898;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                if (textView3 != null) {
                                                                                    missingId = 2131231973;
                                                                                    View extraView = ViewBindings.findChildViewById(view, missingId);
                                                                                    if (extraView != null) {
                                                                                        missingId = 2131231974;
                                                                                        // Example: with all earlier views present and this
                                                                                        // toolbar missing, missingId holds the toolbar id
                                                                                        // when break lookup runs, and the thrown message is
                                                                                        // the fixed prefix followed by the toolbar's
                                                                                        // resource name.
                                                                                        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, missingId);
                                                                                        if (appToolbar != null) {
                                                                                            missingId = 2131231985;
                                                                                            AppBottomButtonView appBottomButtonView = (AppBottomButtonView) ViewBindings.findChildViewById(view, missingId);
                                                                                            if (appBottomButtonView != null) {
                                                                                                missingId = 2131231999;
                                                                                                CartDiscountCouponView cartDiscountCouponView = (CartDiscountCouponView) ViewBindings.findChildViewById(view, missingId);
                                                                                                if (cartDiscountCouponView != null) {
                                                                                                    // Reached only after every id above was found; the
                                                                                                    // result is built by the binding class's own bind
                                                                                                    // from the root view.
                                                                                                    return FragmentShoppingCartBinding.bind(view);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Every failed root-level lookup after the card
                                                    // binding lands here, whatever depth of the chain it
                                                    // failed at.
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Card-level failures end here, with the resource name resolved
                                // through the card view's resources.
                                throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(cardMissingId)));
                            }
                        }
                    }
                }
                // Row-level failures end here, with the name resolved through the row view's
                // resources.
                throw new NullPointerException("Missing required view with ID: ".concat(buttonRowView.getResources().getResourceName(rowMissingId)));
            }
        }
        // Covers an absent row container and every break lookup; concat joins the fixed prefix and
        // the resource name into the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

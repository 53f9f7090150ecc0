/*
 * Turns a freshly inflated stub layout into a typed binding and stores it on the fragment. The
 * index chooses one of three layouts, and with it the setter that receives the result. Each case
 * looks up its required child views in a fixed order and keeps the ID it is checking. At the first
 * missing view it throws NullPointerException naming that ID's resource name. Some of the views it
 * looks up only need to exist and are not kept in the binding.
 */
package app.checkout;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.mivara.ui.fragment.checkout.PaymentCompleteFragment;

import app.ui.binding.AppBottomButtonBinding;
import app.ui.binding.CardBinding;

public final class PaymentCompleteViewInflater implements ViewStub.OnInflateListener {
    public final int index;
    public final PaymentCompleteFragment fragment;

    public PaymentCompleteViewInflater(PaymentCompleteFragment paymentCompleteFragment, int i) {
        this.index = i;
        this.fragment = paymentCompleteFragment;
    }

    /**
     * view is the inflated root. It is cast to ConstraintLayout only after every lookup succeeds,
     * and a different root type then throws ClassCastException.
     */
    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        String resourceName;
        // Starts as the ID of the button looked up third in case 1 and first in the default case,
        // so a miss there reports that ID without any reassignment.
        int i = 2131230917;
        PaymentCompleteFragment paymentCompleteFragment = this.fragment;
        switch (this.index) {
            case 0:
                // i1 is set to each ID just before its lookup, so at the first miss it already
                // holds the failing ID.
                int i1 = 2131230889;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230889);
                if (materialButton != null) {
                    i1 = 2131231328;
                    // This view and the other unassigned lookups are only checked for presence.
                    // The binding keeps just the root, the button and the second image.
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131231328)) != null) {
                        i1 = 2131231329;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231329);
                        if (imageView != null) {
                            i1 = 2131231330;
                            if (((ImageView) ViewBindings.findChildViewById(view, 2131231330)) != null) {
                                i1 = 2131231960;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131231960)) != null) {
                                    i1 = 2131231961;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131231961)) != null) {
                                        i1 = 2131231963;
                                        if (((TextView) ViewBindings.findChildViewById(view, 2131231963)) != null) {
                                            // Reached only when all seven lookups succeed, and the
                                            // return skips the throw below.
                                            paymentCompleteFragment.setOrderBinding(new CardBinding((ConstraintLayout) view, materialButton, imageView, 17));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName itself throws Resources.NotFoundException if the ID has no
                // resource name.
                resourceName = view.getResources().getResourceName(i1);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // i2 tracks the IDs of the first two buttons, and when either lookup fails the
                // else branches copy it into i for the shared throw.
                int i2 = 2131230897;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131230897);
                if (materialButton2 != null) {
                    i2 = 2131230899;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, 2131230899);
                    if (materialButton3 != null) {
                        // No assignment happens before this lookup, since i still holds its
                        // initial value, which is this button's ID.
                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, 2131230917);
                        if (materialButton4 != null) {
                            i = 2131231415;
                            if (((LottieAnimationView) ViewBindings.findChildViewById(view, 2131231415)) != null) {
                                i = 2131231873;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231873);
                                if (textView != null) {
                                    i = 2131231876;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131231876)) != null) {
                                        i = 2131231944;
                                        if (((TextView) ViewBindings.findChildViewById(view, 2131231944)) != null) {
                                            // Keeps the three buttons and one text view, while the
                                            // animation view and the other two text views only
                                            // have to exist.
                                            paymentCompleteFragment.setStatusBinding(new AppBottomButtonBinding((ConstraintLayout) view, materialButton2, materialButton3, materialButton4, textView, 5));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // For example, if the first button is present and the second is missing,
                        // i2 already holds the second button's ID and that ID is reported.
                        i = i2;
                    }
                } else {
                    i = i2;
                }
                resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // The default case handles every index other than 0 and 1, such as 2 or -1.
                MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(view, 2131230917);
                if (materialButton5 != null) {
                    i = 2131231277;
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131231277)) != null) {
                        i = 2131231882;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231882);
                        if (textView2 != null) {
                            // Keeps the root, the button and the text view, while the image view
                            // only has to exist.
                            paymentCompleteFragment.setContentBinding(new CardBinding((ConstraintLayout) view, materialButton5, textView2, 18));
                            return;
                        }
                    }
                }
                resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

/*
 * Groups a card-like layout's root with up to four child views held as plain Objects, so callers
 * must cast each slot back to the class that the building constructor stored there. The two typed
 * constructors fix kind at 1 or 4, and the general one takes it from the caller. getRoot() casts
 * rootView to the container class that kind implies: ConstraintLayout for 0, 1 and unlisted
 * values, LinearLayout for 2, RelativeLayout for 3 and MaterialCardView for 4.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mivara.ui.custom.ArcProgressView;

public final class CardBinding implements bindingcore.RootViewProvider {
    // Layout this binding was created for; getRoot() casts the root by it
    public final int kind;
    public final Object fourthView;
    public final Object thirdView;
    public final ViewGroup rootView;
    public final Object secondView;
    public final Object firstView;

    /**
     * Kind 1 makes getRoot() return the ConstraintLayout; the TextView parameter named kind lands
     * in fourthView, iconView in firstView, titleView in secondView and the ArcProgressView in
     * thirdView.
     */
    public CardBinding(ConstraintLayout rootView, TextView kind, TextView iconView,
                       TextView titleView, ArcProgressView labelView) {
        this.kind = 1;;
        this.rootView = rootView;
        this.fourthView = kind;
        this.firstView = iconView;
        this.secondView = titleView;
        this.thirdView = labelView;
    }

    /**
     * Kind 4 makes getRoot() return the card, and a nested CardBinding is kept in secondView, so
     * that slot holds a binding rather than a View.
     */
    public CardBinding(MaterialCardView rootView, MaterialButton iconView,
                       CardBinding labelView, TextView kind, TextView titleView) {
        this.kind = 4;
        this.rootView = rootView;
        this.firstView = iconView;
        this.secondView = labelView;
        this.fourthView = kind;
        this.thirdView = titleView;
    }

    /**
     * The caller's id becomes kind and must match rootView's real class, or the cast in getRoot()
     * throws ClassCastException.
     */
    public CardBinding(ViewGroup rootView, Object iconView, Object labelView, Object titleView,
                       Object kind, int id) {
        this.kind = id;
        this.rootView = rootView;
        this.firstView = iconView;
        this.secondView = labelView;
        this.thirdView = titleView;
        this.fourthView = kind;
    }

    /**
     * id becomes kind. The button goes to firstView and the image or text beside it to
     * secondView; the other slots stay null.
     */
    public CardBinding(ConstraintLayout rootView, MaterialButton iconView, View labelView, int id) {
        this(rootView, iconView, labelView, null, null, id);
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 4:
                return (MaterialCardView) rootView;
        }
        return (ConstraintLayout) rootView;
    }
}

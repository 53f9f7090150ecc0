/*
 * Holds a root and three child views in general View slots shared by several layouts, with kind
 * recording which layout filled them. The static bind methods look up required children in order,
 * stop at the first null one and throw with its resource name, and otherwise pick a constructor
 * and a kind. Each constructor places its views in the slots in its own order. getRoot() uses kind
 * to choose both the slot and the cast: rootView for 0, 1, 2, 5 and 6, labelView for 3, 4 and
 * every other value.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mivara.R;
import com.mivara.ui.custom.FloatingButtonView;
import com.mivara.ui.custom.LeftSingleSelectionCheckBoxView;
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView;

import viewutil.ViewFinder;

public final class PanelBinding implements bindingcore.RootViewProvider {
    // Layout this binding was created for; getRoot() picks the root field from it
    public final int kind;
    public final View labelView;
    /**
     * Under the LinearLayout and MaterialButton constructor this slot holds the button, while the
     * layout sits in labelView.
     */
    public final View rootView;
    public final View iconView;
    public final View titleView;

    public PanelBinding(ConstraintLayout rootView, ImageView iconView, TextView titleView,
                        TextView labelView) {
        this.kind = 5;;
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.labelView = labelView;
    }

    /**
     * Kind 7 has no case in getRoot(), so the default returns labelView, the first LinearLayout
     * parameter, as root.
     */
    public PanelBinding(LinearLayout labelView, LinearLayout rootView, TextView iconView,
                        TextView titleView, TextView kind) {
        this.kind = 7;
        this.labelView = labelView;
        this.rootView = titleView;
        this.iconView = kind;
        this.titleView = iconView;
    }

    /**
     * Kind 6 makes getRoot() return the card; the address view goes into iconView and the check
     * box into labelView.
     */
    public PanelBinding(MaterialCardView rootView, TextView iconView, TextView titleView,
                        CheckOutSelectAddressView labelView, LeftSingleSelectionCheckBoxView kind) {
        this.kind = 6;
        this.rootView = rootView;
        this.iconView = labelView;
        this.titleView = titleView;
        this.labelView = kind;
    }

    /**
     * kind must agree with the class getRoot() casts to; kinds 3, 4 and unlisted values read
     * labelView, so those also need a LinearLayout there.
     */
    public PanelBinding(ViewGroup rootView, View iconView, View labelView, View titleView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.titleView = titleView;
    }

    /**
     * The layout goes into labelView and the button into rootView, so only kinds read from
     * labelView (3, 4 and unlisted values) return the layout; the others would cast the button and
     * throw.
     */
    public PanelBinding(LinearLayout rootView, MaterialButton iconView, View labelView,
                        View titleView, int kind) {
        this.kind = kind;
        this.labelView = rootView;
        this.rootView = iconView;
        this.iconView = labelView;
        this.titleView = titleView;
    }

    public static PanelBinding bind(View rootView) {
        // id follows each lookup, so if the icon exists but R.id.labelLayout does not, the
        // exception names R.id.labelLayout.
        int id = R.id.iconView;
        ImageView iconView = (ImageView) ViewFinder.findChildView(rootView, id);
        if (iconView != null) {
            id = R.id.labelLayout;
            LinearLayout titleView = (LinearLayout) ViewFinder.findChildView(rootView, id);
            if (titleView != null) {
                id = R.id.titleView;
                TextView kind = (TextView) ViewFinder.findChildView(rootView, id);
                if (kind != null) {
                    return new PanelBinding((RelativeLayout) rootView,
                            iconView, titleView, kind, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Uses the LinearLayout and MaterialButton constructor: the root goes into labelView and
     * titleView, the button into rootView and the EditText into iconView, and kind 4 returns
     * labelView.
     */
    public static PanelBinding bindEditor(View rootView) {
        int id = R.id.actionBtn;
        MaterialButton actionBtn = (MaterialButton) ViewFinder.findChildView(rootView, id);
        if (actionBtn != null) {
            id = R.id.textView;
            EditText textView = (EditText) ViewFinder.findChildView(rootView, id);
            if (textView != null) {
                LinearLayout layout = (LinearLayout) rootView;
                return new PanelBinding(layout,
                        actionBtn, textView, layout, 4);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The two numeric ids must resolve to an ImageView and a FloatingButtonView; the
     * RelativeLayout root fills rootView and labelView, and kind 2 returns rootView.
     */
    public static PanelBinding bindFooter(View rootView) {
        int id = 2131231314;
        ImageView iconView = (ImageView) ViewFinder.findChildView(rootView, id);
        if (iconView != null) {
            RelativeLayout layout = (RelativeLayout) rootView;
            id = 2131232014;
            FloatingButtonView titleView = (FloatingButtonView) ViewFinder.findChildView(rootView, id);
            if (titleView != null) {
                return new PanelBinding(layout,
                        iconView, layout, titleView, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Binds the empty-state layout (layout_empty_coupon): the image goes into iconView and the text
     * into titleView. The LinearLayout root fills both rootView and labelView; kind 8 has no case in
     * getRoot(), so the default returns labelView.
     */
    public static PanelBinding bindEmpty(View rootView) {
        int id = R.id.emptyImage;
        ImageView iconView = (ImageView) ViewFinder.findChildView(rootView, id);
        if (iconView != null) {
            id = R.id.emptyText;
            TextView titleView = (TextView) ViewFinder.findChildView(rootView, id);
            if (titleView != null) {
                LinearLayout layout = (LinearLayout) rootView;
                return new PanelBinding(layout, iconView, layout, titleView, 8);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * All four children must exist, checked in this order; the LinearLayout and MaterialButton
     * constructor then puts the root in labelView, the button in rootView, the image in iconView
     * and the text in titleView, with kind 3.
     */
    public static PanelBinding bindButtons(View rootView) {
        int id = R.id.buttonLayout;
        MaterialButton cnl = (MaterialButton) ViewFinder.findChildView(rootView, id);
        if (cnl != null) {
            id = R.id.switchBtn;
            MaterialCardView check = (MaterialCardView) ViewFinder.findChildView(rootView, id);
            if (check != null) {
                id = R.id.directionBtn;
                ImageView labelView = (ImageView) ViewFinder.findChildView(rootView, id);
                if (labelView != null) {
                    id = R.id.mnuLable;
                    TextView jobTV = (TextView) ViewFinder.findChildView(rootView, id);
                    if (jobTV != null) {
                        return new PanelBinding((LinearLayout) rootView, cnl, labelView, jobTV, 3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // A kind that does not match its constructor fails here with ClassCastException rather
        // than when the binding is built.
        switch (kind) {
            case 0:
                return (RelativeLayout) rootView;

            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (RelativeLayout) rootView;
            case 3:
                return (LinearLayout) labelView;
            case 4:
                return (LinearLayout) labelView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (MaterialCardView) rootView;
        }
        return (LinearLayout) labelView;
    }
}

package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import cn.refactor.library.SmoothCheckBox;

/**
 * Holds several layouts. kind records which one filled the fields; the other fields stay null.
 * For kinds 6, 7 and 8 primaryView is the one view the owner works with: the web view, the
 * YouTube player or the pick-up date text.
 */
public final class CheckOutPickUpDateSectionBinding implements bindingcore.RootViewProvider {
    // Layout this binding was created for; getRoot() casts the root by it
    public final int kind;
    public final View rootView;
    public final View primaryView;
    // The web view (kind 6) and the pick-up date text (kind 8) again, under the names their
    // owners' users read
    public final View webView;
    public final View pickUpDateText;
    public final View tvPickUpDate;
    // Lucky draw history row (kind 0). tvDate is the same view as drawDateTextView.
    public final ImageView checkIconImage;
    public final ImageView productImageView;
    public final TextView drawCodeTextView;
    public final TextView drawDateTextView;
    public final TextView tvDate;
    public final TextView productNameTextView;
    // Digital blessing plate row (kind 1)
    public final MaterialButton actionButton;
    public final SmoothCheckBox checkBox;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * Kind 0: a lucky draw history row.
     */
    public CheckOutPickUpDateSectionBinding(ConstraintLayout rootView, ImageView checkIconImage,
                                            ImageView productImageView, TextView drawCodeTextView,
                                            TextView drawDateTextView, TextView productNameTextView) {
        this.kind = 0;
        this.rootView = rootView;
        this.primaryView = null;
        this.webView = null;
        this.pickUpDateText = null;
        this.tvPickUpDate = null;
        this.checkIconImage = checkIconImage;
        this.productImageView = productImageView;
        this.drawCodeTextView = drawCodeTextView;
        this.drawDateTextView = drawDateTextView;
        this.tvDate = drawDateTextView;
        this.productNameTextView = productNameTextView;
        this.actionButton = null;
        this.checkBox = null;
        this.thumbnail = null;
        this.title = null;
    }

    /**
     * Kind 1: a digital blessing plate row.
     */
    public CheckOutPickUpDateSectionBinding(ConstraintLayout rootView, MaterialButton actionButton,
                                            SmoothCheckBox checkBox, ImageView thumbnail,
                                            TextView title) {
        this.kind = 1;
        this.rootView = rootView;
        this.primaryView = null;
        this.webView = null;
        this.pickUpDateText = null;
        this.tvPickUpDate = null;
        this.checkIconImage = null;
        this.productImageView = null;
        this.drawCodeTextView = null;
        this.drawDateTextView = null;
        this.tvDate = null;
        this.productNameTextView = null;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    /**
     * Kinds 6 (web view, which is its own root), 7 (YouTube player in a RelativeLayout) and 8
     * (pick-up date text in a MaterialCardView).
     */
    public CheckOutPickUpDateSectionBinding(int kind, View primaryView, View rootView) {
        this.kind = kind;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.webView = kind == 6 ? primaryView : null;
        this.pickUpDateText = kind == 8 ? primaryView : null;
        this.tvPickUpDate = this.pickUpDateText;
        this.checkIconImage = null;
        this.productImageView = null;
        this.drawCodeTextView = null;
        this.drawDateTextView = null;
        this.tvDate = null;
        this.productNameTextView = null;
        this.actionButton = null;
        this.checkBox = null;
        this.thumbnail = null;
        this.title = null;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 6:
                return (WebView) rootView;
            case 7:
                return (RelativeLayout) rootView;
            case 8:
                return (MaterialCardView) rootView;
        }
        return (ConstraintLayout) rootView;
    }
}

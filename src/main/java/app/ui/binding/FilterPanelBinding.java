/*
 * Collects the views of a filter panel under fixed field names, with kind telling getRoot() which
 * container class the root is. The first constructor takes kind from the caller and stores each
 * argument in the field of the same name. The second fixes kind 2 and stores its arguments
 * crosswise, so a field must be read by the constructor that filled it. getRoot() casts rootView
 * to ConstraintLayout for kinds 0 and 1 and to LinearLayout for any other kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.labelview.LabelView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.mivara.ui.custom.AppDialogDropDownView;
import com.mivara.ui.custom.GridOptionSelectionView;

public final class FilterPanelBinding implements bindingcore.RootViewProvider {
    // Layout this binding was created for; getRoot() casts the root by it
    public final int kind;
    /**
     * Several fields are typed View because the two constructors put different classes in them;
     * actionButton, for example, gets a MaterialButton from the first and an AppCompatTextView
     * from the second.
     */
    public final View labelView;
    public final TextView badgeView;
    public final TextView captionView;
    public final TextView countView;
    public final View dividerView;
    public final View footerView;
    public final View iconView;
    public final View optionsView;
    public final ViewGroup rootView;
    public final View actionButton;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * The root here is a ConstraintLayout, so kind must be 0 or 1; any other value sends getRoot()
     * to the LinearLayout cast, which throws ClassCastException for this root.
     */
    public FilterPanelBinding(ConstraintLayout rootView, MaterialButton actionButton, ImageView iconView,
                              TextView titleView, TextView subtitleView, TextView captionView,
                              TextView badgeView, TextView countView, View footerView,
                              LabelView labelView, View dividerView, View optionsView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.labelView = labelView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.countView = countView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.optionsView = optionsView;
    }

    /**
     * Kind 2 sends getRoot() to the LinearLayout cast; the ChipGroup goes to labelView, the
     * RecyclerView to footerView, the AppCompatTextView to actionButton and the drop-down and grid
     * views to optionsView and dividerView.
     */
    public FilterPanelBinding(LinearLayout rootView, ChipGroup iconView,
                              RecyclerView labelView, TextView actionButton, TextView titleView,
                              TextView subtitleView, TextView captionView,
                              AppCompatTextView badgeView, TextView countView,
                              View footerView, AppDialogDropDownView optionsView,
                              GridOptionSelectionView dividerView) {
        this.kind = 2;
        this.rootView = rootView;
        this.labelView = iconView;
        this.footerView = labelView;
        this.badgeView = actionButton;
        this.countView = titleView;
        this.titleView = subtitleView;
        this.subtitleView = captionView;
        this.actionButton = badgeView;
        this.captionView = countView;
        this.iconView = footerView;
        this.optionsView = optionsView;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
        }
        return (LinearLayout) rootView;
    }
}

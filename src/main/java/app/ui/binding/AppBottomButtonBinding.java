package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppDropDownView;

import cn.refactor.library.SmoothCheckBox;
import viewutil.ViewFinder;

/**
 * Holds several small layouts. kind records which layout filled the fields; each constructor sets
 * only the fields of its own layout and leaves the others null. getRoot() casts root by kind.
 */
public final class AppBottomButtonBinding implements bindingcore.RootViewProvider {
    // Layout this binding was created for; getRoot() casts the root by it
    public final int kind;
    public final ViewGroup root;
    // app_bottom_button (kind 0)
    public final MaterialButton button;
    public final View shadow;
    // ProfileCircleView (kind 1)
    public final ImageView iconView;
    public final TextView countView;
    public final TextView titleView;
    // CheckBoxTextView (kind 13) and the greeting plate item (kind 2)
    public final SmoothCheckBox checkBox;
    public final TextView textView;
    // CheckOutMethodButton (kind 14: image and text) and the store section of
    // CheckOutSelectAddressView (kind 3: area and district drop-downs)
    public final View icon;
    public final View text;
    public final RecyclerView list;
    // The root again, for the check-out method button (kind 14)
    public final View methodLayout;
    // Greeting plate item (kind 2). panel is the same nested binding as options.
    public final ImageView thumbnail;
    public final PanelBinding options;
    public final Object panel;
    public final TextView title;
    public final TextView note;
    // Filter button row (kind 9) and pick-up date row (kind 10)
    public final MaterialButton btnLeft;
    public final TextView btnRight;
    public final View btnClear;
    public final TextView tvDate;
    // Payment status (kind 5)
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final TextView statusText;

    private AppBottomButtonBinding(int kind, ViewGroup root, MaterialButton button, View shadow,
                                   ImageView iconView, TextView countView, TextView titleView,
                                   SmoothCheckBox checkBox, TextView textView, View icon, View text,
                                   RecyclerView list, ImageView thumbnail, PanelBinding options,
                                   TextView title, TextView note, MaterialButton btnLeft,
                                   TextView btnRight, View btnClear, TextView tvDate,
                                   MaterialButton firstButton, MaterialButton secondButton,
                                   MaterialButton thirdButton, TextView statusText) {
        this.kind = kind;
        this.root = root;
        this.button = button;
        this.shadow = shadow;
        this.iconView = iconView;
        this.countView = countView;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.textView = textView;
        this.icon = icon;
        this.text = text;
        this.list = list;
        this.methodLayout = root;
        this.thumbnail = thumbnail;
        this.options = options;
        this.panel = options;
        this.title = title;
        this.note = note;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnClear = btnClear;
        this.tvDate = tvDate;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.statusText = statusText;
    }

    /**
     * Kind 0: the bottom button with its shadow.
     */
    public AppBottomButtonBinding(ConstraintLayout root, MaterialButton button, View shadow) {
        this(0, root, button, shadow, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Kind 1: the profile circle with its icon, count badge and title.
     */
    public AppBottomButtonBinding(ConstraintLayout root, ImageView iconView, TextView countView,
                                  TextView titleView) {
        this(1, root, null, null, iconView, countView, titleView, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Kind 2: a greeting plate row. options is the nested panel of the customisable plate.
     */
    public AppBottomButtonBinding(ConstraintLayout root, SmoothCheckBox checkBox,
                                  ImageView thumbnail, PanelBinding options, TextView title,
                                  TextView note) {
        this(2, root, null, null, null, null, null, checkBox, null, null, null, null, thumbnail,
                options, title, note, null, null, null, null, null, null, null, null);
    }

    /**
     * Kind 13: a check box with its label.
     */
    public AppBottomButtonBinding(ConstraintLayout root, SmoothCheckBox checkBox,
                                  TextView textView, int kind) {
        this(kind, root, null, null, null, null, null, checkBox, textView, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Kind 14: a check-out method button, whose image and label are kept as icon and text.
     */
    public AppBottomButtonBinding(RelativeLayout root, ImageView icon, TextView text, int kind) {
        this(kind, root, null, null, null, null, null, null, null, icon, text, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Kind 3: the store section, with the area drop-down in icon and the district drop-down in
     * text.
     */
    public AppBottomButtonBinding(LinearLayout root, RecyclerView list, AppDropDownView icon,
                                  AppDropDownView text, int kind) {
        this(kind, root, null, null, null, null, null, null, null, icon, text, list, null, null,
                null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Kind 9: the filter button row, a button on the left and a text button on the right.
     */
    public AppBottomButtonBinding(ConstraintLayout root, MaterialButton btnLeft,
                                  AppCompatTextView btnRight, int kind) {
        this(kind, root, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, btnLeft, btnRight, null, null, null, null, null, null);
    }

    /**
     * Kind 5: the payment status layout with its three buttons and status text.
     */
    public AppBottomButtonBinding(ConstraintLayout root, MaterialButton firstButton,
                                  MaterialButton secondButton, MaterialButton thirdButton,
                                  TextView statusText, int kind) {
        this(kind, root, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, firstButton, secondButton, thirdButton,
                statusText);
    }

    /**
     * Binds app_bottom_button (kind 0).
     */
    public static AppBottomButtonBinding bind(View rootView) {
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.shadow;
            View shadow = ViewFinder.findChildViewById(rootView, id);
            if (shadow != null) {
                return new AppBottomButtonBinding((ConstraintLayout) rootView, button, shadow);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Binds the pick-up date row (kind 10): its clear button and date text.
     */
    public static AppBottomButtonBinding a(View rootView) {
        int id = R.id.btnClear;
        View btnClear = ViewFinder.findChildViewById(rootView, id);
        if (btnClear != null) {
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDate != null) {
                return new AppBottomButtonBinding(10, (ConstraintLayout) rootView, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        null, btnClear, tvDate, null, null, null, null);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Kinds 3 and 14 have a LinearLayout and RelativeLayout root; every other kind a
     * ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 3:
                return (LinearLayout) root;
            case 14:
                return (RelativeLayout) root;
        }
        return (ConstraintLayout) root;
    }
}

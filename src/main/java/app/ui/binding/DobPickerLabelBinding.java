/*
 * Wraps either of two layouts in one binding object, whose kind field records which constructor
 * ran. bind only recognises the text input: it finds the error text, input field, toggle icon and
 * helper text in that order and throws if any is missing. getRoot reads kind to cast rootView back
 * to that layout's root type. Callers must know or check kind before using fields, because the
 * fields of the other layout are null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.labelview.LabelView;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

import viewutil.ViewFinder;

/**
 * Holds two layouts: the stamp card (kind 0) and the text input (kind 1). Each fills its own
 * fields and leaves the others null. In the stamp card, expiryView, label and titleView are the
 * first, second and third text views.
 */
public final class DobPickerLabelBinding implements bindingcore.RootViewProvider {
    /**
     * Set only by the constructors, to 0 by the stamp-card one and to 1 by the text-input one;
     * getRoot relies on it matching rootView's class.
     */
    public final int kind;
    public final View rootView;
    // Stamp card (kind 0)
    public final MaterialButton button;
    public final ConstraintLayout clRoot;
    public final ImageView thumbnail;
    public final RecyclerView recyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView expiryView;
    public final TextView label;
    public final TextView titleView;
    public final LabelView labelView;
    // Text input (kind 1)
    public final View inputField;
    public final TextView errorText;
    public final View toggleIcon;
    public final TextView helperTextView;

    /**
     * Kind 0. The root is passed twice, as the root and as clRoot.
     */
    public DobPickerLabelBinding(ConstraintLayout rootView, MaterialButton button,
                                 ConstraintLayout clRoot, ImageView thumbnail,
                                 RecyclerView recyclerView, TextView firstTextView,
                                 TextView secondTextView, TextView thirdTextView,
                                 LabelView labelView) {
        this.kind = 0;
        this.rootView = rootView;
        this.button = button;
        this.clRoot = clRoot;
        this.thumbnail = thumbnail;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        // The three aliases point at the same objects as firstTextView, secondTextView and
        // thirdTextView, so a change made through either name affects the same view.
        this.expiryView = firstTextView;
        this.label = secondTextView;
        this.titleView = thirdTextView;
        this.labelView = labelView;
        // The text-input fields stay null for kind 0, so using them on a stamp-card binding gives
        // a NullPointerException.
        this.inputField = null;
        this.errorText = null;
        this.toggleIcon = null;
        this.helperTextView = null;
    }

    /**
     * Kind 1: the text input with its error text, its toggle icon and its helper text.
     */
    public DobPickerLabelBinding(LinearLayout rootView, EditText inputField, TextView errorText,
                                 ImageView toggleIcon, TextView helperTextView) {
        this.kind = 1;
        this.rootView = rootView;
        this.button = null;
        this.clRoot = null;
        this.thumbnail = null;
        this.recyclerView = null;
        this.firstTextView = null;
        this.secondTextView = null;
        this.thirdTextView = null;
        this.expiryView = null;
        this.label = null;
        this.titleView = null;
        this.labelView = null;
        this.inputField = inputField;
        this.errorText = errorText;
        this.toggleIcon = toggleIcon;
        this.helperTextView = helperTextView;
    }

    /**
     * Binds the text input layout (kind 1).
     */
    public static DobPickerLabelBinding bind(View rootView) {
        // id is updated before each search, so when a check fails it still holds that view's ID
        // for the exception below. For example, if errorText is present but inputField is absent,
        // the message names inputField.
        int id = R.id.errorText;
        TextView errorText = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (errorText != null) {
            id = R.id.inputField;
            EditText inputField = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (inputField != null) {
                id = R.id.toggleIcon;
                ImageView toggleIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
                if (toggleIcon != null) {
                    id = R.id.helperTextView;
                    TextView helperTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (helperTextView != null) {
                        // Needs a LinearLayout root once all four views are found; any other root
                        // type fails this cast with a ClassCastException instead of the
                        // missing-view exception.
                        return new DobPickerLabelBinding((LinearLayout) rootView, inputField,
                                errorText, toggleIcon, helperTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Any kind other than 1 falls through to the ConstraintLayout cast, which matches the root
        // type the kind-0 constructor takes.
        switch (kind) {
            case 1:
                return (LinearLayout) rootView;
        }
        return (ConstraintLayout) rootView;
    }
}

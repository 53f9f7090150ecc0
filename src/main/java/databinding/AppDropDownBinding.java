/*
 * Holds the root row and the three child views of a drop-down so callers reach them as typed
 * fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of app_drop_down, built by AppDropDownView from the views it looks up itself.
 */
public final class AppDropDownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final AppCompatAutoCompleteTextView input;

    /**
     * Nothing is looked up or checked here: the caller supplies every view, and only the
     * annotations mark them non-null.
     */
    public AppDropDownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
                              @NonNull ImageView arrow, @NonNull AppCompatAutoCompleteTextView input) {
        this.rootView = rootView;
        this.layout = layout;
        this.arrow = arrow;
        this.input = input;
    }

    /**
     * Returns the same LinearLayout that was passed in as rootView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * When the AutoCompleteTextView popup closes, calls animateArrow(true) on the drop-down view, the
 * counterpart of the animateArrow(false) call TouchActionHandler makes when it opens the list.
 */
package app.ui.bindings;

import android.widget.AutoCompleteTextView;

import com.mivara.ui.custom.AppDropDownView;

public final class DropDownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final AppDropDownView dropDownView;

    public DropDownDismissListener(AppDropDownView dropDownView) {
        this.dropDownView = dropDownView;
    }

    @Override
    public final void onDismiss() {
        dropDownView.animateArrow(true);
    }
}

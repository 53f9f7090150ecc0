/*
 * Forwards each value change of a NumberPicker to the fragment's populateDays, passing the newly
 * selected value.
 */
package app.ui.dialog;

import android.widget.NumberPicker;

import com.mivara.ui.dialog.RegisterDobPickerDialogFragment;

import kotlin.reflect.KProperty;

public final class DobPickerValueListener implements NumberPicker.OnValueChangeListener {

    public final RegisterDobPickerDialogFragment fragment;

    public DobPickerValueListener(RegisterDobPickerDialogFragment registerDobPickerDialogFragment) {
        this.fragment = registerDobPickerDialogFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // Only the new value i2 is used; the previous value i is ignored.
        this.fragment.populateDays(i2);
    }
}

/*
 * NumberPicker value-change listener whose callback ignores every change and all of its arguments.
 */
package app.ui.dialog;

import android.widget.NumberPicker;

import com.mivara.ui.dialog.RegisterDobPickerDialogFragment;

import kotlin.reflect.KProperty;

public final class NoOpDobPickerValueListener implements NumberPicker.OnValueChangeListener {
    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
    }
}

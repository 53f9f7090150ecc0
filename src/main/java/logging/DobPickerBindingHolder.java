package logging;

import android.widget.EditText;

import app.ui.binding.DobPickerLabelBinding;
import app.ui.bindings.StringSelectionListener;

import callback.DobPickerCallback;

import com.mivara.ui.custom.AppTextInputView;

import kotlin.Pair;

/**
 * Takes the date picked in RegisterDobPickerDialogFragment into the birthday input: the view keeps
 * the month and day, its field shows the label, and its selection listener is told the label.
 */
public final class DobPickerBindingHolder implements DobPickerCallback {
    public final int kind;
    public final AppTextInputView inputView;
    public final DobPickerLabelBinding labelBinding;

    public DobPickerBindingHolder(AppTextInputView inputView, int kind, DobPickerLabelBinding labelBinding) {
        this.kind = kind;
        this.inputView = inputView;
        this.labelBinding = labelBinding;
    }

    @Override
    public final void onSelectedDob(int month, int day, String label) {
        AppTextInputView appTextInputView = this.inputView;
        appTextInputView.monthDay = new Pair(Integer.valueOf(month), Integer.valueOf(day));
        ((EditText) this.labelBinding.inputField).setText(label);
        // The selection listener is optional; the label is shown even when it is null.
        StringSelectionListener stringSelectionListener = appTextInputView.selectionListener;
        if (stringSelectionListener != null) {
            stringSelectionListener.onSelected(label);
        }
    }
}

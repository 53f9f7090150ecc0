/*
 * Runs one of the date-of-birth picker dialog's click actions, chosen by the action index given at
 * construction. Index 1 reads both number pickers and pushes the month and day into the callback
 * holder's input view and label. It then passes the formatted text to the input view's selection
 * listener. Every index, including 1, finishes by calling d0() on the fragment.
 */
package app.ui.dialog;

import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.dialog.RegisterDobPickerDialogFragment;

import app.ui.bindings.StringSelectionListener;
import app.ui.binding.DobPickerLabelBinding;
import logging.DobPickerBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

// Click actions of the date-of-birth picker dialog, selected by action index.
public final class DobPickerClickAction implements Function0 {

    /**
     * Index chosen by the creator; 1 confirms the picked date, and any other value only calls
     * d0().
     */
    public final int action;

    public final RegisterDobPickerDialogFragment fragment;

    public DobPickerClickAction(RegisterDobPickerDialogFragment registerDobPickerDialogFragment, int i) {
        this.action = i;
        this.fragment = registerDobPickerDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Kotlin's Unit singleton is returned because Function0 must yield a value.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = RegisterDobPickerDialogFragment.bindingProperties;
                this.fragment.d0();
                return unit;
            case 1:
                RegisterDobPickerDialogFragment registerDobPickerDialogFragment = this.fragment;
                DobPickerBindingHolder dobPickerBindingHolder = registerDobPickerDialogFragment.callback;
                // With no callback holder, the picked values are dropped but d0() still runs.
                if (dobPickerBindingHolder != null) {
                    int value = registerDobPickerDialogFragment.getBinding().monthPicker.getValue();
                    // Picker values are zero-based, so both get 1 added: month picker 0 and date
                    // picker 14 give month 1 and day 15.
                    int value2 = registerDobPickerDialogFragment.getBinding().datePicker.getValue() + 1;
                    int month = value + 1;
                    o6.h_2 intPair = new o6.h_2(month, value2);
                    AppTextInputView appTextInputView = (AppTextInputView) dobPickerBindingHolder.inputView;
                    appTextInputView.monthDay = intPair;
                    String strFormatMonthAndDay = ExtensionsKt.formatMonthAndDay(month, value2);
                    ((DobPickerLabelBinding) dobPickerBindingHolder.labelBinding).tvDate.setText(strFormatMonthAndDay);
                    StringSelectionListener stringSelectionListener = appTextInputView.selectionListener;
                    if (stringSelectionListener != null) {
                        stringSelectionListener.onSelected(strFormatMonthAndDay);
                    }
                }
                registerDobPickerDialogFragment.d0();
                return unit;
            default:
                KProperty[] kPropertyArr3 = RegisterDobPickerDialogFragment.bindingProperties;
                this.fragment.d0();
                return unit;
        }
    }
}

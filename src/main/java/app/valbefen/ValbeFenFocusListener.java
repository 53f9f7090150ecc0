/*
 * Logs an analytics event when an option's text field gains focus, with the event chosen by the
 * option's field type. Number, Text and TextArea each map to their own event; losing focus or any
 * other type logs nothing.
 */
package app.valbefen;

import android.view.View;
import android.widget.EditText;

import com.mivara.data.api.model.ValbeFenOptionModel;
import com.mivara.data.model.enumeration.FieldType;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ValbeFenFocusListener implements View.OnFocusChangeListener {
    public final ValbeFenOptionModel option;
    public final EditText editText;

    public ValbeFenFocusListener(ValbeFenOptionModel valbeFenOptionModel, EditText editText) {
        this.option = valbeFenOptionModel;
        this.editText = editText;
    }

    public void onFocusChange(View view, boolean z) {
        if (z) {
            // Read on each focus gain, so later changes to the option's field type take effect.
            String fieldType = this.option.getFieldType();
            // areEqual tolerates a null field type without throwing.
            if (Intrinsics.areEqual(fieldType, FieldType.Number.INSTANCE.getValue())) {
                ExtensionsKt.logFAEvent(this.editText, FirebaseEvent.ValbeFenNumber.INSTANCE);
            } else if (Intrinsics.areEqual(fieldType, FieldType.Text.INSTANCE.getValue())) {
                ExtensionsKt.logFAEvent(this.editText, FirebaseEvent.ValbeFenText.INSTANCE);
            } else if (Intrinsics.areEqual(fieldType, FieldType.TextArea.INSTANCE.getValue())) {
                ExtensionsKt.logFAEvent(this.editText, FirebaseEvent.ValbeFenTextArea.INSTANCE);
            }
        }
    }
}

/*
 * Acts only in onTextChanged; beforeTextChanged and afterTextChanged switch on mode but do
 * nothing. Mode 0 re-validates an AppTextInputView on every change, stores the result in isValid,
 * shows the validator's message as error text, then runs a Function0. Any other mode shows the
 * clear button of a SearchProductFragment's search bar while the edit text holds text and hides it
 * when the text is empty.
 */
package app.ui.bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import checks.NullChecks;

import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.fragment.product.SearchProductFragment;

import kotlin.jvm.functions.Function0;

/**
 * Text watcher that validates an {@link AppTextInputView} or toggles the clear button of
 * {@link SearchProductFragment}.
 */
public final class TextChangeWatcher implements TextWatcher {
    /**
     * Mode 0 expects an AppTextInputView here; other modes expect an AppCompatEditText whose text
     * is read.
     */
    public final View view;
    /**
     * A Function0 for mode 0, a SearchProductFragment otherwise.
     */
    public final Object target;
    public final int mode;

    public TextChangeWatcher(int mode, View view, Object target) {
        this.mode = mode;
        this.view = view;
        this.target = target;
    }

    private void handleEditableUpdate(Editable editable) {
    }

    private void handleEditableClear(Editable editable) {
    }

    private void handleTextChangeStart(int start, int before, int count, CharSequence text) {
    }

    private void handleTextChangeEnd(int start, int before, int count, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int before, int newLength) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int newLength) {
        Object target = this.target;
        View view = this.view;
        switch (mode) {
            case 0:
                // Mode 0: target must be a Function0. It runs after every change, once isValid
                // is updated.
                AppTextInputView appTextInputView = (AppTextInputView) view;
                CharSequence ruleResponse = null;
                if (appTextInputView.validator != null) {
                    ruleResponse = appTextInputView.validator.startValidation();
                }
                // Valid means the validator returned null or an empty message, so a null validator
                // always counts as valid. setText(null) then clears any earlier error.
                appTextInputView.isValid = (ruleResponse == null) || (ruleResponse.length() == 0);
                appTextInputView.binding.errorText.setText(ruleResponse);
                ((Function0) target).invoke();
                break;
            default:
                Editable s = ((AppCompatEditText) view).getText();
                SearchProductFragment fragment = (SearchProductFragment) target;
                if (s != null) {
                    String query = s.toString();
                    // Example: after the last character is deleted the text is "", so control
                    // falls through to hide tvClear. For non-empty text the break inside skips the
                    // hiding.
                    if (query != null && query.length() > 0) {
                        TextView textView = (TextView) fragment.getBinding().layoutSearchBar.tvClear;
                        NullChecks.checkNotNullExpression("tvClear", textView);
                        ViewExtensionsKt.toVisible(textView);
                        break;
                    }
                }
                TextView textView = (TextView) fragment.getBinding().layoutSearchBar.tvClear;
                NullChecks.checkNotNullExpression("tvClear", textView);
                ViewExtensionsKt.toGone(textView);
        }
    }
}

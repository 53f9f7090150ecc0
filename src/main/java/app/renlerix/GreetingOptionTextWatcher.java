/*
 * Keeps a greeting plate's entered text in step with its data while the user types. On each text
 * change it copies the full EditText content into the plate's first option. It then passes the
 * adapter's current selection to the adapter's item listener.
 */
package app.renlerix;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mivara.data.api.response.GreetingPlatesResponse;

import java.util.List;

public final class GreetingOptionTextWatcher implements TextWatcher {

    public final GreetingPlatesResponse.Data data;
    public final EditText editText;
    public final GreetingPlateAdapter holder;

    public GreetingOptionTextWatcher(GreetingPlatesResponse.Data data, EditText editText, GreetingPlateAdapter holder) {
        this.data = data;
        this.editText = editText;
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    // Stores the typed text in the plate's first option and notifies the adapter's listener.
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // With null options the data stays unchanged but the listener still fires; an empty
        // options list makes get(0) throw IndexOutOfBoundsException.
        List<GreetingPlatesResponse.Data.Option> option = this.data.getOptions();
        if (option != null) {
            GreetingPlatesResponse.Data.Option item = option.get(0);
            if (item != null) {
                // The whole field content is read each time, not just the changed range, so the
                // stored value always equals the visible text.
                item.setValue(this.editText.getText().toString());
            }
        }

        GreetingPlateAdapter adapter = this.holder;
        adapter.getItemListener().invoke(adapter.getSelectedData());
    }
}

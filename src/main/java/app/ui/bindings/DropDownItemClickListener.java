package app.ui.bindings;

import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.mivara.data.model.OptionModel;
import com.mivara.ui.custom.AppDropDownView;

public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final AppDropDownView dropDownView;
    public final Function1<Integer, Unit> callback;

    public DropDownItemClickListener(AppDropDownView dropDownView, Function1<Integer, Unit> callback) {
        this.dropDownView = dropDownView;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes optionList directly, so the adapter rows must keep optionList's order.
        dropDownView.setSelectedOption((OptionModel) dropDownView.getOptionList().get(position));
        // The selection is stored before the callback, so the callback already sees the new
        // selectedOption; it is told the position.
        callback.invoke(position);
    }
}

/*
 * Lists checkout stores, each with a checkbox, and keeps the current choice in selectedStore,
 * which MultiActionHandler kind 0 sets while posting selection events to selectEvents.
 */
package app.ui.action2;

import android.widget.TextView;

import cn.refactor.library.SmoothCheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.api.model.CheckOutStoreModel;
import com.mivara.helper.SingleLiveEvent;
import com.mivara.helper.extension.ViewExtensionsKt;

import app.adapter.BaseItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StoreSelectAdapter extends BaseItemAdapter {
    public final SingleLiveEvent selectEvents;
    public CheckOutStoreModel selectedStore;

    public StoreSelectAdapter(SingleLiveEvent selectEvents) {
        super(2131427472, null);
        this.selectEvents = selectEvents;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        CheckOutStoreModel checkOutStoreModel = (CheckOutStoreModel) item;
        Intrinsics.checkNotNullParameter(checkOutStoreModel, "item");
        TextView textView = (TextView) holder.getView(R.id.location_text_view);
        SmoothCheckBox smoothCheckBox = (SmoothCheckBox) holder.getView(R.id.checkbox_smooth_check_box);
        textView.setText(checkOutStoreModel.getTitle());
        // The listener is removed before restoring the check state, so binding a recycled row does
        // not fire the handler left from its previous store; a fresh handler bound to this row's
        // store is attached afterwards.
        smoothCheckBox.setOnCheckedChangeListener(null);
        CheckOutStoreModel checkOutStoreModel2 = this.selectedStore;
        // A store without an id is never shown as selected.
        smoothCheckBox.setChecked(checkOutStoreModel2 != null && checkOutStoreModel2.getId() != null
                && Intrinsics.areEqual(checkOutStoreModel2.getId(), checkOutStoreModel.getId()));
        smoothCheckBox.setOnCheckedChangeListener(new MultiActionHandler(this, 0, checkOutStoreModel));
        // Taps on the store title are debounced and go to an ActionLambda holding this row's
        // checkbox.
        ViewExtensionsKt.setOnDebouncedClickListener(textView, new ActionLambda(0, smoothCheckBox));
    }
}

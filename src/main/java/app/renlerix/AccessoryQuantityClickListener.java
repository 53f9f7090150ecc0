/*
 * Click handler for an accessory row's quantity controls, built from its adapter, the row's holder
 * and a mode. On click it resolves the row's current position and updates the model's selected
 * quantity in the adapter data. It then redraws that row and updates the accessories view model
 * reached through the adapter's host. The model is added there after an increment and removed
 * after a clear. Only the increment path also logs an analytics event.
 */
package app.renlerix;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import app.model.params.AccessoryHost;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.data.api.model.AccessoryModel;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.product.AccessoriesViewModel;
import com.mivara.helper.extension.ExtensionsKt;

public final class AccessoryQuantityClickListener
        implements View.OnClickListener {

    public final AccessoryAdapter adapter;
    public final BaseViewHolder holder;
    /**
     * Fixed at construction, so each control needs its own listener instance.
     */
    public final int mode;

    public AccessoryQuantityClickListener(
            AccessoryAdapter adapter,
            BaseViewHolder holder,
            int mode) {

        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    // Mode 0 adds one of the accessory, any other mode clears its quantity.
    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int position = this.holder.getAbsoluteAdapterPosition();
                // The holder can be detached or awaiting removal when the click arrives;
                // NO_POSITION then means there is no row to change, so the click is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                AccessoryModel model =
                        (AccessoryModel) this.adapter.getData().get(position);

                // The quantity grows by one per tap with no upper bound here; for example 2
                // becomes 3.
                model.setSelectedQuantity(model.getSelectedQuantity() + 1);
                // Writes the same instance back into the list before notifyItemChanged rebinds the
                // row, so the redrawn row shows the new count.
                this.adapter.getData().set(position, model);
                this.adapter.notifyItemChanged(position);

                AccessoryModel updatedModel =
                        (AccessoryModel) this.adapter.getData().get(position);

                AccessoryHost host = this.adapter.getListener();
                ExtensionsKt.logFAEvent(
                        host,
                        new FirebaseEvent.SelectAccessoriesOtherAccessories(
                                updatedModel.getAlias(),
                                updatedModel.getTitle()
                        )
                );

                AccessoriesViewModel vm =
                        host.fragment.getAccessoriesViewModel();
                // Without a view model the row still shows the new count, but the selection list
                // is not updated.
                if (vm != null) {
                    vm.addToSelectedAccessoryList(updatedModel);
                }

                return;
            }
            default: {
                int position = this.holder.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                AccessoryModel model =
                        (AccessoryModel) this.adapter.getData().get(position);

                // Clearing sets zero whatever the previous count was.
                model.setSelectedQuantity(0);

                this.adapter.getData().set(position, model);
                this.adapter.notifyItemChanged(position);

                AccessoryModel updatedModel =
                        (AccessoryModel) this.adapter.getData().get(position);

                AccessoryHost host = this.adapter.getListener();

                AccessoriesViewModel vm =
                        host.fragment.getAccessoriesViewModel();
                if (vm != null) {
                    vm.removeFromSelectedAccessoryList(updatedModel);
                }

                return;
            }
        }
    }
}

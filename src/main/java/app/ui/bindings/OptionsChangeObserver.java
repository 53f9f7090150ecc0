/*
 * Switches the secondList RecyclerView of a LeftSingleSelectionCheckBoxView with toVisible when
 * the observed OptionAdapter has items and with toGone when it has none. Only onChanged is
 * overridden, so visibility is recomputed on notifyDataSetChanged but not on range notifications
 * such as notifyItemInserted.
 */
package app.ui.bindings;

import androidx.recyclerview.widget.RecyclerView;

import adapters.OptionAdapter;
import checks.NullChecks;

import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.LeftSingleSelectionCheckBoxView;

/**
 * Observes changes in the {@link OptionAdapter} and updates the visibility of the RecyclerView
 * accordingly.
 */
public final class OptionsChangeObserver extends RecyclerView.AdapterDataObserver {

    public final LeftSingleSelectionCheckBoxView checkBoxView;
    public final OptionAdapter optionAdapter;

    public OptionsChangeObserver(OptionAdapter optionAdapter,
            LeftSingleSelectionCheckBoxView checkBoxView) {
        this.optionAdapter = optionAdapter;
        this.checkBoxView = checkBoxView;
    }

    @Override
    public final void onChanged() {
        // An item count of exactly 0 takes the else branch.
        if (optionAdapter.getItemCount() > 0) {
            RecyclerView rvOptions = checkBoxView.getBinding().secondList;
            NullChecks.checkNotNullExpression("rvOptions", rvOptions);
            ViewExtensionsKt.toVisible(rvOptions);
        } else {
            RecyclerView rvOptions = checkBoxView.getBinding().secondList;
            NullChecks.checkNotNullExpression("rvOptions", rvOptions);
            ViewExtensionsKt.toGone(rvOptions);
        }
    }

}

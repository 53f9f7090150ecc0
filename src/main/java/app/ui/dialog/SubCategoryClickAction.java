/*
 * Runs one of the sub-category dialog's click actions, chosen by the index given at construction.
 * Index 0 collapses the fragment's chip group view so that it shows only the current category
 * chip. It then schedules a SubCategoryTimerTask to run once after 300 ms. Any other index only
 * calls d0() on the fragment.
 */
package app.ui.dialog;

import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mivara.data.api.response.ShowCategoriesResponse;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.product.SubCategoryChipGroupView;
import com.mivara.ui.dialog.SubCategoryDialogFragment;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.binding.ChipGroupBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// Click actions of the sub-category dialog, selected by action index.
public final class SubCategoryClickAction implements Function0 {
    /**
     * Fixed at construction; only 0 has its own branch.
     */
    public final int action;

    public final SubCategoryDialogFragment fragment;

    public SubCategoryClickAction(SubCategoryDialogFragment subCategoryDialogFragment, int i) {
        this.action = i;
        this.fragment = subCategoryDialogFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SubCategoryDialogFragment subCategoryDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Collapse the chip group back to the selected category, then act after a short delay.
                KProperty[] kPropertyArr = SubCategoryDialogFragment.bindingProperties;
                SubCategoryChipGroupView subCategoryChipGroupView = subCategoryDialogFragment.getBinding().chipGroupSubCategoryView;
                ChipGroupBinding chipGroupBinding = subCategoryChipGroupView.binding;
                TextView textView = chipGroupBinding.tvSelectSubCategory;
                Intrinsics.e("tvSelectSubCategory", textView);
                ViewExtensionsKt.toGone(textView);
                ChipGroup chipGroup = (ChipGroup) chipGroupBinding.chipGroupSubCategoryCollapsed;
                Intrinsics.e("chipGroupSubCategoryCollapsed", chipGroup);
                ViewExtensionsKt.toVisible(chipGroup);
                ChipGroup chipGroup2 = (ChipGroup) chipGroupBinding.chipGroupSubCategoryExpanded;
                Intrinsics.e("chipGroupSubCategoryExpanded", chipGroup2);
                ViewExtensionsKt.toGone(chipGroup2);
                ((Chip) chipGroupBinding.chipExpand).animate().rotation(0.0f).start();
                // Cleared before the collapsed group is refilled below.
                subCategoryChipGroupView.singleSelection = false;
                // The collapsed group is emptied and rebuilt with at most one chip, the current
                // category created with true; if currentCategory is null, the group stays empty.
                chipGroup.removeAllViews();
                ShowCategoriesResponse.Data.Category category = subCategoryChipGroupView.currentCategory;
                if (category != null) {
                    chipGroup.addView(subCategoryChipGroupView.createChip(category, true));
                }
                // The task runs after 300 ms on the Timer's own thread, not the UI thread; every
                // tap creates a new Timer, which is cancelled once the task has run.
                final Timer timer = new Timer();
                // Built with the fragment, 0 and null, and run once by the wrapper task below.
                final TimerTask timerTask = new SubCategoryTimerTask(subCategoryDialogFragment, 0, null);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            timerTask.run();
                        } finally {
                            // cancel in finally ends the Timer's thread even if the task throws,
                            // so each tap's Timer does not linger.
                            timer.cancel();
                        }
                    }
                }, 300L);
                break;
            default:
                KProperty[] kPropertyArr2 = SubCategoryDialogFragment.bindingProperties;
                subCategoryDialogFragment.d0();
                break;
        }
        return unit;
    }
}

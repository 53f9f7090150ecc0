package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds two layouts: the discount coupon box (kind 0) and the sub-category chip group (kind 1).
 * Each constructor fills its own layout's fields and leaves the others null. chipGroupSelected is
 * the same chip group as group.
 */
public final class ChipGroupBinding implements bindingcore.RootViewProvider {
    public final int kind;
    public final ConstraintLayout root;
    // Discount coupon box (kind 0)
    public final MaterialButton btnCancelCoupon;
    public final MaterialButton btnSelectCoupon;
    public final EditText editCoupon;
    public final RecyclerView rvCoupon;
    // Sub-category chip group (kind 1)
    public final ChipGroup group;
    public final ChipGroup chipGroupSelected;
    public final ChipGroup subCategoryGroup;
    public final Chip chip;
    public final TextView tvTitle;
    public final View viewDivider;
    // The same views under the names SubCategoryDialogFragment reads: the collapsed single-row
    // group, the expanded multi-row group and the more chip.
    public final ChipGroup cgSingleRow;
    public final ChipGroup cgMultiRow;
    public final Chip chipMore;

    /**
     * Kind 0. The root is passed twice, as the root and as the coupon layout.
     */
    public ChipGroupBinding(ConstraintLayout root, MaterialButton btnCancelCoupon,
                            MaterialButton btnSelectCoupon, ConstraintLayout layout,
                            EditText editCoupon, RecyclerView rvCoupon) {
        this.kind = 0;
        this.root = root;
        this.btnCancelCoupon = btnCancelCoupon;
        this.btnSelectCoupon = btnSelectCoupon;
        this.editCoupon = editCoupon;
        this.rvCoupon = rvCoupon;
        this.group = null;
        this.chipGroupSelected = null;
        this.subCategoryGroup = null;
        this.chip = null;
        this.tvTitle = null;
        this.viewDivider = null;
        this.cgSingleRow = null;
        this.cgMultiRow = null;
        this.chipMore = null;
    }

    /**
     * Kind 1.
     */
    public ChipGroupBinding(ConstraintLayout root, ChipGroup group, ChipGroup subCategoryGroup,
                            Chip chip, TextView tvTitle, View viewDivider) {
        this.kind = 1;
        this.root = root;
        this.btnCancelCoupon = null;
        this.btnSelectCoupon = null;
        this.editCoupon = null;
        this.rvCoupon = null;
        this.group = group;
        this.chipGroupSelected = group;
        this.subCategoryGroup = subCategoryGroup;
        this.chip = chip;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.cgSingleRow = group;
        this.cgMultiRow = subCategoryGroup;
        this.chipMore = chip;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

/*
 * Hands the member check-out card's receiver views to their users without looking anything up. The
 * constructor stores 13 views and points each of nine extra fields at one of them, so both names
 * of a pair are the same object. getRoot returns the card with its concrete type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import cn.refactor.library.SmoothCheckBox;
import com.google.android.material.card.MaterialCardView;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.LeftSingleSelectionCheckBoxView;

/**
 * The receiver section of the member check-out form. Some views are also reachable under the
 * names the section and the check-out handlers use: ivRegionChangeReceiverMobile,
 * llRegionChangeReceiverMobile, tvRegionChangeReceiverMobile, tvErrorReceiverMobile, receiverCheckBox,
 * receiverInfoLayout, receiverMobileInput, receiverNameInput and receiverOptions.
 */
public final class CheckOutMemberReceiverBinding implements bindingcore.RootViewProvider {
    public final MaterialCardView root;
    public final SmoothCheckBox cbReceiver;
    public final SmoothCheckBox receiverCheckBox;
    public final Group groupReceiverCheckDetail;
    /**
     * receiverInfoLayout is a ConstraintLayout Group, so a visibility set on it applies to every
     * view the Group references.
     */
    public final Group receiverInfoLayout;
    public final ImageView ivRegionMobile;
    /**
     * Here the change-receiver names reuse the plain region views: ivRegionChangeReceiverMobile is
     * ivRegionMobile, llRegionChangeReceiverMobile is llRegionMobile and
     * tvRegionChangeReceiverMobile is tvRegionMobile. CheckOutCustomerReceiverBinding instead
     * keeps these as separate views.
     */
    public final ImageView ivRegionChangeReceiverMobile;
    public final LinearLayout llReceiverSelection;
    public final LinearLayout llRegionMobile;
    public final LinearLayout llRegionChangeReceiverMobile;
    public final TextView tvCheckBoxReceiverText;
    public final TextView tvRegionMobile;
    public final TextView tvRegionChangeReceiverMobile;
    public final TextView tvErrorMobile;
    /**
     * tvErrorReceiverMobile is tvErrorMobile, so an error shown or cleared under either name is
     * shown or cleared on the one text view.
     */
    public final TextView tvErrorReceiverMobile;
    public final AppTextInputView etReceiverMobile;
    public final AppTextInputView receiverMobileInput;
    public final AppTextInputView etReceiverName;
    public final AppTextInputView receiverNameInput;
    public final View vReceiverSelectionBackground;
    public final LeftSingleSelectionCheckBoxView selectionReceiver;
    public final LeftSingleSelectionCheckBoxView receiverOptions;

    /**
     * Arguments bind by position. The two LinearLayouts, three TextViews and two AppTextInputViews
     * share types, and the inputs come mobile first, then name, so a swapped pair compiles but
     * wires the wrong view.
     */
    public CheckOutMemberReceiverBinding(MaterialCardView root, SmoothCheckBox cbReceiver, Group groupReceiverCheckDetail, ImageView ivRegionMobile, LinearLayout llReceiverSelection, LinearLayout llRegionMobile, TextView tvCheckBoxReceiverText, TextView tvRegionMobile, TextView tvErrorMobile, AppTextInputView etReceiverMobile, AppTextInputView etReceiverName, View vReceiverSelectionBackground, LeftSingleSelectionCheckBoxView selectionReceiver) {
        this.root = root;
        this.cbReceiver = cbReceiver;
        this.receiverCheckBox = cbReceiver;
        this.groupReceiverCheckDetail = groupReceiverCheckDetail;
        this.receiverInfoLayout = groupReceiverCheckDetail;
        this.ivRegionMobile = ivRegionMobile;
        this.ivRegionChangeReceiverMobile = ivRegionMobile;
        this.llReceiverSelection = llReceiverSelection;
        this.llRegionMobile = llRegionMobile;
        this.llRegionChangeReceiverMobile = llRegionMobile;
        this.tvCheckBoxReceiverText = tvCheckBoxReceiverText;
        this.tvRegionMobile = tvRegionMobile;
        this.tvRegionChangeReceiverMobile = tvRegionMobile;
        this.tvErrorMobile = tvErrorMobile;
        this.tvErrorReceiverMobile = tvErrorMobile;
        this.etReceiverMobile = etReceiverMobile;
        this.receiverMobileInput = etReceiverMobile;
        this.etReceiverName = etReceiverName;
        this.receiverNameInput = etReceiverName;
        this.vReceiverSelectionBackground = vReceiverSelectionBackground;
        this.selectionReceiver = selectionReceiver;
        this.receiverOptions = selectionReceiver;
    }

    /**
     * The covariant return type lets callers use the card without a cast.
     */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}

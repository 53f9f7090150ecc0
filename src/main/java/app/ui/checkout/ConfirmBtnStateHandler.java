/*
 * Applies a ConfirmBtnState to the confirm button of a MemberAddPickUpDialogFragment. It first
 * stores the state on the fragment and logs it, then Visible and Gone toggle the button's
 * visibility while Enable and Disable set its disabled flag. The states are matched by equals
 * against their singleton INSTANCE objects, and any other state throws
 * NoWhenBranchMatchedException.
 */
package app.ui.checkout;

import kotlin.NoWhenBranchMatchedException;

import com.mivara.data.model.enumeration.ConfirmBtnState;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.dialog.checkout.MemberAddPickUpDialogFragment;

import confirm.ConfirmBtnListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBtnStateHandler implements ConfirmBtnListener {

  public final MemberAddPickUpDialogFragment fragment;

  public ConfirmBtnStateHandler(MemberAddPickUpDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void updateBtnState(ConfirmBtnState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    MemberAddPickUpDialogFragment fragment = this.fragment;
    // Stored before the branch, so the fragment's record changes even when the state is unmatched
    // and the call throws.
    fragment.confirmBtnState = state;
      ExtensionsKt.log(this, "updateBtnState : " + state);
    if (state.equals(ConfirmBtnState.Visible.INSTANCE)) {
      AppBottomButtonView gssAppButton = fragment.getBinding().viewConfirm;
      Intrinsics.checkNotNullExpressionValue(gssAppButton, "viewConfirm");
      ViewExtensionsKt.toVisible(gssAppButton);
    } else if (state.equals(ConfirmBtnState.Gone.INSTANCE)) {
      AppBottomButtonView gssAppButton2 = fragment.getBinding().viewConfirm;
      Intrinsics.checkNotNullExpressionValue(gssAppButton2, "viewConfirm");
      ViewExtensionsKt.toGone(gssAppButton2);
    } else if (state.equals(ConfirmBtnState.Enable.INSTANCE)) {
      // Enable and Disable leave visibility untouched; a Gone button stays hidden while its
      // disabled flag changes.
      fragment.getBinding().viewConfirm.setDisabledState(false);
    } else if (state.equals(ConfirmBtnState.Disable.INSTANCE)) {
      fragment.getBinding().viewConfirm.setDisabledState(true);
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}

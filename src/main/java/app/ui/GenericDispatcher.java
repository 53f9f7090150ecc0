/*
 * Routes callbacks from a string-selection listener and a two-button dialog listener to whatever
 * object sits in target, choosing the behavior by the integer kind fixed at construction. The
 * one-argument constructor picks a default container for target by kind, while the two-argument
 * one takes a target from the caller. onSelected and toString branch on kind, but onRightClicked
 * never branches and always treats target as an account deletion message fragment. Each cast
 * throws ClassCastException when target does not match the branch taken.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.mivara.data.viewmodel.member.AccountDeletionModel;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;
import com.mivara.ui.fragment.profile.account.ChangePasswordFragment;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class GenericDispatcher implements app.ui.bindings.StringSelectionListener, app.ui.dialog.LeftRightButtonListener {
    /**
     * Selects the branch taken in onSelected and toString, and never changes after construction.
     */
    public final int kind;
    public Object target;

    /**
     * Kind 19 leaves target null, kind 21 gets a thread-safe list, and any other kind gets an
     * empty insertion-ordered map.
     */
    public GenericDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 19:
                return;
            case 21:
                this.target = new CopyOnWriteArrayList();
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }

    public GenericDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onSelected(String str) {
        // Only kind 8 has its own branch, so every other kind, 19 and 26 included, falls through
        // to the password-change handling and casts target to that fragment.
        switch (this.kind) {
            case 8:
                // A null string throws here, before the length check.
                Intrinsics.checkNotNull(str);
                if (str.length() > 0) {
                    ((ForgetPasswordEmailFragment) this.target).setSubmitEnabled(false);
                    return;
                } else {
                    ((ForgetPasswordEmailFragment) this.target).setSubmitEnabled(true);
                    return;
                }
            default:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                // The confirm button gets full opacity and is enabled when the inputs are valid,
                // and half opacity and disabled otherwise.
                if (changePasswordFragment.areInputsValid()) {
                    changePasswordFragment.getBinding().btnConfirm.setAlpha(1.0f);
                } else {
                    changePasswordFragment.getBinding().btnConfirm.setAlpha(0.5f);
                }
                changePasswordFragment.getBinding().btnConfirm.setEnabled(changePasswordFragment.areInputsValid());
                return;
        }
    }

    @Override
    public void onLeftClicked() {
    }

    @Override
    public void onRightClicked() {
        // Reads three values from the navigation view model and passes them, in this order, to the
        // view model's deletion request.
        AccountDeletionMessageFragment accountDeletionMessageFragment = (AccountDeletionMessageFragment) this.target;
        AccountDeletionModel accountDeletionModel = accountDeletionMessageFragment.getViewModel();
        melvemex.AccountDeletionMessageFragmentArgs accountDeletionMessageFragmentArgs = accountDeletionMessageFragment.getNavViewModel();
        melvemex.AccountDeletionMessageFragmentArgs accountDeletionMessageFragmentArgs2 = accountDeletionMessageFragment.getNavViewModel();
        melvemex.AccountDeletionMessageFragmentArgs accountDeletionMessageFragmentArgs3 = accountDeletionMessageFragment.getNavViewModel();
        accountDeletionModel.startAccountDeletionRequest(accountDeletionMessageFragmentArgs.q1, accountDeletionMessageFragmentArgs2.q2, accountDeletionMessageFragmentArgs3.otherReason);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 26 shows the JSON text.
            case 26:
                String jSONObject = ((JSONObject) this.target).toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                return jSONObject;
            default:
                return super.toString();
        }
    }

}

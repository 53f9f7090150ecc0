/*
 * A Kotlin no-argument function bound to a ChangePasswordFragment; the kind given at construction
 * picks what it does. Kind 0 logs a confirm analytics event and sends the text of the three
 * password fields to the fragment's ResetPasswordViewModel. Any other kind builds a
 * SingleButtonDialogFragment, puts a message, button text, icon and gray button style in its
 * argument bundle, and shows it through the fragment's child fragment manager. Both paths return
 * Unit.
 */
package melvemex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.mivara.data.model.enumeration.SingleButtonStyle;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.member.ResetPasswordViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.dialog.SingleButtonDialogFragment;
import com.mivara.ui.fragment.profile.account.ChangePasswordFragment;

import forgetpassword.DialogDismissCallback;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ChangePasswordAction implements Function0 {
    /**
     * Picks the branch in invoke: 0 submits the form, and every other value shows the dialog.
     */
    public final int kind;
    public final ChangePasswordFragment fragment;

    public ChangePasswordAction(ChangePasswordFragment changePasswordFragment, int i) {
        this.kind = i;
        this.fragment = changePasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ChangePasswordFragment fragment = this.fragment;
        // Each branch returns Unit.INSTANCE, the value a Kotlin Unit-returning lambda must give
        // back through Function0.
        switch (this.kind) {
            case 0:
                // Submit the old, new and confirmation passwords
                // The event is logged before the request starts, so it is recorded even when the
                // request later fails.
                ExtensionsKt.logFAEvent(fragment, FirebaseEvent.ChangePasswordConfirm.INSTANCE);
                ((ResetPasswordViewModel) fragment.getViewModel()).startResetPassworRequest(fragment.getBinding().etCurrentPassword.getText(), fragment.getBinding().etNewPassword.getText(), fragment.getBinding().etConfirmPassword.getText());
                return unit;
            default:
                // Show the single button result dialog
                String string = fragment.getString(2131820805);
                String string2 = fragment.getString(2131820799);
                String buttonText = string2;
                String message = string;
                // A drawable resource id, stored in the bundle under "icon".
                int drawableResId = 2131165366;
                SingleButtonDialogFragment singleButtonDialogFragment = new SingleButtonDialogFragment();
                SingleButtonStyle buttonStyle = SingleButtonStyle.Gray;
                Bundle arguments = new Bundle();
                arguments.putString("message", message);
                arguments.putString("buttonText", buttonText);
                arguments.putInt("icon", drawableResId);
                // The style goes in as a Parcelable if its class implements Parcelable, and
                // otherwise as a Serializable. If it is neither, no "buttonStyle" entry is
                // written.
                if (Parcelable.class.isAssignableFrom(SingleButtonStyle.class)) {
                    arguments.putParcelable("buttonStyle", (Parcelable) (Object) buttonStyle);
                } else if (Serializable.class.isAssignableFrom(SingleButtonStyle.class)) {
                    arguments.putSerializable("buttonStyle", buttonStyle);
                }
                // The arguments are set before the dialog is shown, so they are already present
                // when the dialog is created.
                singleButtonDialogFragment.setArguments(arguments);
                // The dismiss callback is given the dialog itself and the index 1.
                singleButtonDialogFragment.setDialogCallback(new DialogDismissCallback(singleButtonDialogFragment, 1));
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // Because the child manager is used, the dialog belongs to this fragment rather
                // than to the activity.
                ViewExtensionsKt.showWithTag(singleButtonDialogFragment, childFragmentManager);
                return unit;
        }
    }
}

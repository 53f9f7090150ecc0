/*
 * Zero-argument Kotlin function for the forgot-password mobile fragment. Mode 0 creates an
 * SMSLiveData from the fragment's context. Any other mode builds a gray single-button dialog from
 * string and drawable resources, attaches a DialogDismissCallback in mode 0 and shows the dialog
 * through the fragment's child fragment manager, then returns Unit.
 */
package forgetpassword;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivara.data.model.enumeration.SingleButtonStyle;
import com.mivara.helper.SMSLiveData;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.dialog.SingleButtonDialogFragment;
import com.mivara.ui.fragment.password.ForgetPasswordMobileFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class MobileSetupProvider implements Function0 {

    public final int mode;
    public final ForgetPasswordMobileFragment fragment;

    public MobileSetupProvider( ForgetPasswordMobileFragment forgetPasswordMobileFragment, int mode ) {
        this.mode = mode;
        fragment = forgetPasswordMobileFragment;
    }

    @Override
    public final Object invoke() {

        final Fragment host = this.fragment;

        switch( mode )
        {
            case 0:
            {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this mode must run while it is attached.
                return new SMSLiveData(host.requireContext());
            }
            default:
            {

                SingleButtonDialogFragment dialog = new SingleButtonDialogFragment();
                // Both texts are resolved from string resources at call time, so they follow the
                // current locale.
                String message = host.getString(2131820808);
                String buttonText = host.getString(2131820801);
                SingleButtonStyle buttonStyle = SingleButtonStyle.Gray;
                Bundle bundle = new Bundle();
                bundle.putString("message", message);
                bundle.putString("buttonText", buttonText);
                Integer icon = 2131165365;
                bundle.putInt("icon", icon.intValue());
                // The style is stored as a Parcelable if SingleButtonStyle implements Parcelable,
                // otherwise as a Serializable. If it implements neither, no buttonStyle key is
                // written.
                if (Parcelable.class.isAssignableFrom(SingleButtonStyle.class)) {
                    bundle.putParcelable("buttonStyle", (Parcelable) (Object) buttonStyle);
                } else if (Serializable.class.isAssignableFrom(SingleButtonStyle.class)) {
                    bundle.putSerializable("buttonStyle", (Serializable) buttonStyle);
                }
                dialog.setArguments(bundle);
                // The callback keeps a reference to this dialog, because it finds the navigation
                // controller through the dialog when the button is pressed.
                dialog.setDialogCallback(new DialogDismissCallback(dialog, 0));
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                // The dialog is shown on this fragment's child fragment manager rather than on the
                // activity's manager.
                ViewExtensionsKt.showWithTag(dialog, childFragmentManager);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}

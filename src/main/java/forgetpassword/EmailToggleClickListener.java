/*
 * Click listener for the two method options on the forgot-password email screen. Mode 0 calls
 * toggleMethod(true) and every other mode calls toggleMethod(false).
 */
package forgetpassword;

import android.view.View;

import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;

import kotlin.reflect.KProperty;

public final class EmailToggleClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final ForgetPasswordEmailFragment fragment;

    public EmailToggleClickListener( ForgetPasswordEmailFragment forgetPasswordEmailFragment, int mode ) {
        this.mode = mode;
        fragment = forgetPasswordEmailFragment;
    }

    @Override
    public final void onClick( android.view.View view ) {

        final int mode = this.mode;
        final ForgetPasswordEmailFragment fragment = this.fragment;

        switch( mode )
        {
            case 0:
            {
                // Clicking the option that is already selected does nothing, so toggleMethod runs
                // only when the clicked view is not yet selected.
                if ( !view.isSelected() )

                    fragment.toggleMethod( true );

                return;
            }
            default:
            {
                // Same guard as mode 0, with the opposite argument.
                if ( !view.isSelected() )

                    fragment.toggleMethod( false );

                return;
            }
        }
    }
}

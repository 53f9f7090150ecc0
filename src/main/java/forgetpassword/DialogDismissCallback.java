/*
 * Runs when a single-button dialog's action fires and pops the navigation back stack through the
 * controller found from that dialog. The mode decides how far it pops.
 */
package forgetpassword;

import androidx.navigation.fragment.NavHostFragment;
import com.mivara.ui.dialog.SingleButtonDialogFragment;

import app.ui.dialog.DialogCallback;

public final class DialogDismissCallback implements DialogCallback {

    public final int mode;
    public final SingleButtonDialogFragment dialog;

    public DialogDismissCallback( final SingleButtonDialogFragment singleButtonDialogFragment, final int mode ) {
        this.mode = mode;
        dialog = singleButtonDialogFragment;
    }

    @Override
    public final void onAction() {

        switch( mode )
        {
            case 0:
            {
                // Mode 0 pops back to the destination with this ID inclusively, so that screen is
                // removed as well; any other mode pops only the top entry.
                NavHostFragment.findNavController(dialog).popBackStack(2131231150, true);
                return;
            }
            default:
            {
                NavHostFragment.findNavController(dialog).popBackStack();
                return;
            }
        }


    }
}

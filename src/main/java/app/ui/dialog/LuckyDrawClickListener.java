/*
 * Click handler for a LuckyDrawFlipCardDialogFragment whose kind picks one of two navigation
 * calls. Both are made on the fragment's NavController, found through NavHostFragment.
 */
package app.ui.dialog;

import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import com.mivara.ui.dialog.LuckyDrawFlipCardDialogFragment;

import kotlin.reflect.KProperty;

public final class LuckyDrawClickListener implements View.OnClickListener {
    public final LuckyDrawFlipCardDialogFragment fragment;

    public final int kind;

    public LuckyDrawClickListener(LuckyDrawFlipCardDialogFragment luckyDrawFlipCardDialogFragment, int i) {
        this.kind = i;
        this.fragment = luckyDrawFlipCardDialogFragment;
    }

    public final void onClick(View view) {
        final LuckyDrawFlipCardDialogFragment luckyDrawFlipCardDialogFragment = fragment;
        switch (kind) {
            case 0: {
                // Pop the back stack up to the given destination
                NavHostFragment.findNavController(luckyDrawFlipCardDialogFragment)
                        .popBackStack(2131231158, false);
                return;
            }
        }
        // Any kind other than 0 navigates to this destination with no arguments and no NavOptions.
        NavHostFragment.findNavController(luckyDrawFlipCardDialogFragment).navigate(2131230800, null, null);
    }
}

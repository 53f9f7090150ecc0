package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.mivara.ui.dialog.LuckyDrawFlipCardDialogFragment;

import kotlin.reflect.KProperty;

/**
 * Returns true for both the down and the up event of key code 4; every other key returns false and
 * passes on.
 */
public final class LuckyDrawKeyListener implements DialogInterface.OnKeyListener {
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Consume the back key so the dialog cannot be dismissed with it
        return i == 4;
    }
}

/*
 * Applies the language picked in a two-option dialog to MainActivity. Index 0 logs MenuLanguageEn
 * and switches LanguageManager to Language EN, index 1 logs MenuLanguageTC and switches to HK, and
 * any other index changes nothing. Both options clear AppRuntime's announcements and then restart
 * the activity.
 */
package app.main;

import android.content.DialogInterface;

import com.mivara.data.model.enumeration.Language;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.AppRuntime;
import com.mivara.helper.LanguageManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.activity.MainActivity;

public final class LanguageDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LanguageDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MainActivity.DEFAULT_INT;
        MainActivity mainActivity = this.activity;
        if (which == 0) {
            ExtensionsKt.logFAEvent(mainActivity, FirebaseEvent.MenuLanguageEn.INSTANCE);
            AppRuntime.INSTANCE.setAnnouncements("");
            LanguageManager.INSTANCE.changeLanguage(mainActivity, Language.Companion.getEN());
            // The restart comes after the language change and the cleared announcements, so both
            // are already set when restartActivity is called.
            mainActivity.restartActivity();
        } else if (which == 1) {
            ExtensionsKt.logFAEvent(mainActivity, FirebaseEvent.MenuLanguageTC.INSTANCE);
            AppRuntime.INSTANCE.setAnnouncements("");
            LanguageManager.INSTANCE.changeLanguage(mainActivity, Language.Companion.getHK());
            mainActivity.restartActivity();
        }
    }
}

/*
 * Handles taps on the maintenance screen: the listener with kind 0 shuts the app down, and a
 * listener with any other kind opens a member card dialog over the maintenance activity.
 */
package app.main;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog.MemberCardDialog;

import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MaintenanceActivity;

public final class MaintenanceClickListener implements View.OnClickListener {
    public final MaintenanceActivity activity;
    public final int kind;

    public MaintenanceClickListener(MaintenanceActivity maintenanceActivity, int i) {
        this.kind = i;
        this.activity = maintenanceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MemberCardDialog memberCardDialog;
        MaintenanceActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Closes the app completely
                activity.finish();
                // Calling finish() alone would only close this activity, so exiting the process
                // ends the app along with any other activities.
                System.exit(0);
                return;
            // Any kind other than 0 lands here.
            default:
                memberCardDialog = new MemberCardDialog();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                ViewExtensionsKt.showWithTag(memberCardDialog, supportFragmentManager);
                return;
        }
    }
}

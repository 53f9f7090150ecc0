/*
 * Click listener for MainActivity views; onClick changes no state and leaves the clicked view
 * untouched.
 */
package app.main;

import android.view.View;

import com.mivara.ui.activity.MainActivity;

public final class MainViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_INT;
    }
}

/*
 * Keeps a final MainActivity reference in an object that implements e0.b_2.
 */
package app.main;

import com.mivara.ui.activity.MainActivity;

public final class MainActivityHolder implements e0.b_2 {

    public final MainActivity activity;

    public MainActivityHolder(final MainActivity activity) {
        this.activity = activity;
    }
}

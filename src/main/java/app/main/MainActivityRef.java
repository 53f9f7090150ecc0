/*
 * Carries a single final MainActivity reference, set once in the constructor.
 */
package app.main;

import com.mivara.ui.activity.MainActivity;

public final class MainActivityRef {

    public final MainActivity activity;

    public MainActivityRef(final MainActivity activity) {
        this.activity = activity;
    }
}

// Stand-in for the app's obfuscated name of androidx.activity.OnBackPressedCallback (c.i_2): hands on to the served library.
package c;

import androidx.activity.OnBackPressedCallback;

public abstract class i_2 extends OnBackPressedCallback {
    public i_2(boolean enabled) {
        super(enabled);
    }
}

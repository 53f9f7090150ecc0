// Stand-in for the app's obfuscated name of androidx.appcompat.app.AppCompatActivity (h.e_2): hands on to the served library.
package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public abstract class e_2 extends AppCompatActivity {
    /** getSupportFragmentManager */
    public final FragmentManager q() {
        return getSupportFragmentManager();
    }
}

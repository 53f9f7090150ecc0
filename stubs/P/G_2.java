// Stand-in for the app's obfuscated name of androidx.core.view.ViewCompat (P.G_2): hands on to the served library.
package P;

import java.util.WeakHashMap;

public final class G_2 {
    /**
     * ViewCompat's view-to-animator map, which is private in the library. The code only reads this
     * field so that the class is loaded; nothing uses the map.
     */
    public static final WeakHashMap a = new WeakHashMap();

    private G_2() {
    }
}

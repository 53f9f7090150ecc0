// Stand-in for the app's obfuscated name of kotlin.io.CloseableKt (a.a_2): hands on to the served library.
package a;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {
    }

    /** closeFinally */
    public static void h(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

// Stand-in for the app's obfuscated name of com.orhanobut.logger.Logger (j5.b_2): hands on to the served library.
package j5;

import com.orhanobut.logger.Logger;

public final class b_2 {
    /** The logger's printer. */
    public static final b_2 a = new b_2();

    /** The tag of the next line (the printer's localTag); each line uses it once. */
    public final ThreadLocal<String> r = new ThreadLocal<>();

    private b_2() {
    }

    /** d(message) */
    public void b(String message) {
        G(Logger.DEBUG, message);
    }

    /** log(priority, message) */
    public void G(int priority, String message) {
        String tag = r.get();
        r.remove();
        Logger.log(priority, tag, message, null);
    }
}

// Stand-in for the app's obfuscated name of com.google.firebase.crashlytics.FirebaseCrashlytics (n4.d):
// hands on to the served FirebaseCrashlytics.
package n4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class d {
    private final FirebaseCrashlytics crashlytics;

    private d(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    /** getInstance */
    public static d a() {
        return new d(FirebaseCrashlytics.getInstance());
    }

    /** log */
    public void b(String message) {
        crashlytics.log(message);
    }

    /** recordException */
    public void c(Throwable throwable) {
        crashlytics.recordException(throwable);
    }
}

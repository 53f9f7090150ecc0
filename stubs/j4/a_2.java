// Stand-in for the app's obfuscated name of the Firebase analytics ktx accessor (j4.a_2): a() is
// Firebase.analytics, the FirebaseAnalytics of the default FirebaseApp.
package j4;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private a_2() {
    }

    /** Firebase.analytics */
    public static FirebaseAnalytics a() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}

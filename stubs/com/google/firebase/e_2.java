// Stand-in for the app's obfuscated name of com.google.firebase.FirebaseApp's statics
// (com.google.firebase.e_2): hands on to the served FirebaseApp.
package com.google.firebase;

import android.content.Context;

import java.util.List;

public final class e_2 {
    private e_2() {
    }

    /** getApps (the real one ignores its context) */
    public static List<FirebaseApp> c() {
        return FirebaseApp.getApps(null);
    }

    /** initializeApp */
    public static FirebaseApp g(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}

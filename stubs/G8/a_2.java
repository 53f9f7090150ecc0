// Stand-in for the app's obfuscated name of PermissionsDispatcher's PermissionUtils (G8.a_2): the table
// of permissions added after API 1, with the API level that added each (MIN_SDK_PERMISSIONS).
package G8;

import s.k_2;

public final class a_2 {
    /** MIN_SDK_PERMISSIONS */
    public static final k_2<String, Integer> a = new k_2<>(8);

    static {
        a.put("com.android.voicemail.permission.ADD_VOICEMAIL", 14);
        a.put("android.permission.BODY_SENSORS", 20);
        a.put("android.permission.READ_CALL_LOG", 16);
        a.put("android.permission.READ_EXTERNAL_STORAGE", 16);
        a.put("android.permission.USE_SIP", 9);
        a.put("android.permission.WRITE_CALL_LOG", 16);
        a.put("android.permission.SYSTEM_ALERT_WINDOW", 23);
        a.put("android.permission.WRITE_SETTINGS", 23);
    }

    private a_2() {
    }
}

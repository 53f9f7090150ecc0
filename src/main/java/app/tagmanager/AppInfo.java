/*
 * Holds an app's name, version, ID and installer ID as a mergeable record. mergeInto casts the
 * other record to AppInfo and copies across only the fields that are non-empty here, so a merge
 * never overwrites a destination value with null or an empty string. toString puts all four fields
 * into a map and hands it to the parent's format helper.
 */
package app.tagmanager;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * App information.
 */
public final class AppInfo extends model.MergeableData {

    /**
     * Application name.
     */
    public String appName;

    /**
     * Application version.
     */
    public String appVersion;

    /**
     * App ID.
     */
    public String appId;

    /**
     * Installer ID.
     */
    public String appInstallerId;

    @Override
    public final void mergeInto(model.MergeableData other) {
        // Throws ClassCastException if other is not an AppInfo.
        copyNonEmptyTo((AppInfo) other);
    }

    public final void copyNonEmptyTo(AppInfo appInfo) {
        if (!TextUtils.isEmpty(appName)) {
            appInfo.appName = appName;
        }
        if (!TextUtils.isEmpty(appVersion)) {
            appInfo.appVersion = appVersion;
        }
        if (!TextUtils.isEmpty(appId)) {
            appInfo.appId = appId;
        }
        if (!TextUtils.isEmpty(appInstallerId)) {
            appInfo.appInstallerId = appInstallerId;
        }
    }

    public final String toString() {
        HashMap hashMap = new HashMap();
        hashMap.put("appName", appName);
        hashMap.put("appVersion", appVersion);
        hashMap.put("appId", appId);
        hashMap.put("appInstallerId", appInstallerId);
        return model.MergeableData.format(0, hashMap);
    }
}

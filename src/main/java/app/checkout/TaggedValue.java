/*
 * Wraps one Object in a class whose role is chosen by kind: a reader of notification message data
 * when value is a Bundle, a dialog callback for an AccountDeletionMessageFragment, and a selection
 * listener for register or forgot-password fragments. The Bundle readers all go through
 * getValueWithFallback, which tries a gcm.n. key and then its gcm.notification. form, before
 * parsing the string as boolean, int, long, JSON array or localized text. Most of them log and
 * return null on bad input. Callers must make value's runtime type match the methods they call, or
 * the casts throw ClassCastException.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.ui.bindings.StringSelectionListener;
import app.ui.dialog.DialogCallback;

import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.fragment.login.RegisterFragment;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;

import java.util.Arrays;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;

public final class TaggedValue implements StringSelectionListener, DialogCallback {
    // Selects which of the merged behaviors this instance provides.
    public final int kind;
    /**
     * Payload whose type depends on the role: a Bundle for the message readers, a fragment for
     * onAction and onSelected; each method casts it without checking.
     */
    public Object value;

    public TaggedValue(int i10, Object obj) {
        this.kind = i10;
        this.value = obj;
    }

    /**
     * Sets only the kind; value stays null until assigned through the public field, and the
     * boolean argument is not read.
     */
    public TaggedValue(int i10, boolean z) {
        this.kind = i10;
    }

    /**
     * Static, so it reads the passed bundle rather than value; true only when the flag holds
     * exactly "1" under either the gcm.n. or the gcm.notification. name.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String stripGcmPrefix(String str) {
        // 6 is the length of "gcm.n.", so "gcm.n.body" becomes "body"; other keys come back
        // unchanged.
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public String getLocKey(String str) {
        return getValueWithFallback(str.concat("_loc_key"));
    }

    /**
     * Null when the _loc_args entry is missing or not valid JSON; otherwise each element goes
     * through optString, so numbers become their text form.
     */
    public Object[] getLocArgs(String str) {
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int iLength = jsonArray.length();
        String[] strArr = new String[iLength];
        for (int i10 = 0; i10 < iLength; i10++) {
            strArr[i10] = jsonArray.optString(i10);
        }
        return strArr;
    }

    /**
     * str is the package searched for string resources and str2 is the base key. A literal value
     * under str2 wins; otherwise the _loc_key name is resolved and formatted with any _loc_args.
     * The result is null when neither exists, when getIdentifier returns 0, or when the format
     * needs more arguments than given.
     */
    public String getLocalizedMessage(Resources resources, String str, String str2) {
        String valueWithFallback = getValueWithFallback(str2);
        if (!TextUtils.isEmpty(valueWithFallback)) {
            return valueWithFallback;
        }
        String locKey = getLocKey(str2);
        String message = null;
        if (!TextUtils.isEmpty(locKey)) {
            int identifier = resources.getIdentifier(locKey, "string", str);
            if (identifier == 0) {
                Log.w("NotificationParams", stripGcmPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            } else {
                Object[] locArgs = getLocArgs(str2);
                if (locArgs == null) {
                    message = resources.getString(identifier);
                } else {
                    try {
                        message = resources.getString(identifier, locArgs);
                    } catch (MissingFormatArgumentException e6) {
                        Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e6);
                    }
                }
            }
        }
        return message;
    }

    public String getValueWithFallback(String str) {
        Bundle bundle = (Bundle) this.value;
        // Fallback happens only when the exact key is absent: a missing "gcm.n.title" is retried
        // as "gcm.notification.title", and if that is absent too the original key is read, giving
        // null.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String legacyKey;
            if (!str.startsWith("gcm.n.")) {
                legacyKey = str;
            } else {
                legacyKey = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(legacyKey)) {
                str = legacyKey;
            }
        }
        return bundle.getString(str);
    }

    /**
     * A valid array needs at least two entries; an empty or one-element array throws
     * JSONException, which the catch turns into a warning and null.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int iLength = jsonArray.length();
            long[] jArr = new long[iLength];
            for (int i10 = 0; i10 < iLength; i10++) {
                jArr[i10] = jsonArray.optLong(i10);
            }
            return jArr;
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public Bundle filterBundle() {
        Bundle data = (Bundle) this.value;
        // Keys are read from the original while removals go to the copy, so the set being iterated
        // never changes; only keys starting with "google.c.a." and the exact key "from" survive.
        Bundle bundle = new Bundle(data);
        for (String str : data.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    public boolean getBooleanValue(String str) {
        String valueWithFallback = getValueWithFallback(str);
        // A missing key gives null and so false; "1" and any casing of "true" are true.
        return "1".equals(valueWithFallback) || Boolean.parseBoolean(valueWithFallback);
    }

    /**
     * Null for a missing or empty value and for text Integer.parseInt rejects, such as "1.5" or a
     * number beyond the int range; the failure is logged, not thrown.
     */
    public Integer getIntValue(String str) {
        String valueWithFallback = getValueWithFallback(str);
        if (TextUtils.isEmpty(valueWithFallback)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(valueWithFallback));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + valueWithFallback + ") into an int");
            return null;
        }
    }

    public JSONArray getJsonArray(String str) {
        String valueWithFallback = getValueWithFallback(str);
        if (TextUtils.isEmpty(valueWithFallback)) {
            return null;
        }
        try {
            return new JSONArray(valueWithFallback);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + valueWithFallback + ", falling back to default");
            return null;
        }
    }

    /**
     * Expects exactly three entries, a color string and two ints; Color.parseColor throws
     * IllegalArgumentException for an unknown color, which the first catch logs with its message.
     */
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int color = Color.parseColor(jsonArray.optString(0));
            // A color equal to this constant is rejected the same way, ending in the first catch
            // and a null result.
            if (color == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = color;
            iArr[1] = jsonArray.optInt(1);
            iArr[2] = jsonArray.optInt(2);
            return iArr;
        } catch (IllegalArgumentException e6) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e6.getMessage() + ". Skipping setting LightSettings");
            return null;
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
            return null;
        }
    }

    public Long getEventTime() {
        String valueWithFallback = getValueWithFallback("gcm.n.event_time");
        if (TextUtils.isEmpty(valueWithFallback)) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(valueWithFallback));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + valueWithFallback + ") into a long");
            return null;
        }
    }

    @Override
    public void onAction() {
        // Requires value to be an AccountDeletionMessageFragment with mainActivity set;
        // checkNotNull throws if it is null, before any logout request starts.
        MainActivity mainActivity = ((AccountDeletionMessageFragment) this.value).mainActivity;
        Intrinsics.checkNotNull(mainActivity);
        mainActivity.getMenuViewModel().startLogoutRequest();
    }

    /**
     * Always kind 12; works on its own copy of the bundle so later changes by the caller do not
     * reach the readers, and rejects null with a NullPointerException named "data".
     */
    public TaggedValue(Bundle bundle) {
        this.kind = 12;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(bundle);
    }

    @Override
    public void onSelected(String str) {
        // Kind 6 refreshes the register fragment's confirm button and ignores the string; every
        // other kind treats value as a ForgetPasswordEmailFragment.
        switch (this.kind) {
            case 6:
                ((RegisterFragment) this.value).updateConfirmButtonState();
                break;
            default:
                // A null string throws here; a non-empty string passes false to setSubmitEnabled
                // and an empty one passes true.
                Intrinsics.checkNotNull(str);
                if (str.length() > 0) {
                    ForgetPasswordEmailFragment forgetPasswordEmailFragment = (ForgetPasswordEmailFragment) this.value;
                    forgetPasswordEmailFragment.setSubmitEnabled(false);
                } else {
                    ForgetPasswordEmailFragment forgetPasswordEmailFragment2 = (ForgetPasswordEmailFragment) this.value;
                    forgetPasswordEmailFragment2.setSubmitEnabled(true);
                }
                break;
        }
    }
}

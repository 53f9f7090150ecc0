package app.checkout;

import P.G_2;
import P.d0_2;

import Q2.a1_2;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.g0_2;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.S_2;
import androidx.fragment.app.h0_2;

import app.ui.bindings.StringSelectionListener;
import app.ui.dialog.DialogCallback;

import c3.A0_2;
import c3.j0_2;
import c3.t0_2;
import c3.t1_2;
import c3.x0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.material.appbar.AppBarLayout;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.fragment.login.RegisterFragment;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import o1.C_2;
import o1.D_2;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds many unrelated callbacks. kind and the type of value decide which methods apply, and
 * calling any other method casts value to the wrong type.
 */
public final class TaggedValue implements e.b_2, L.c_2, StringSelectionListener, t1_2, x0_2, DialogCallback, h3.e_2, h3.d, h3.b_2, y2.l_2, F1.a_2, g0_2, P.o_2, o1.r_2, o1.a_2, i1.c_2, C_2 {
    // Selects which of the merged behaviors this instance provides.
    public final int kind;
    public Object value;

    public TaggedValue(int i10, Object obj) {
        this.kind = i10;
        this.value = obj;
    }

    /**
     * The flag is ignored and value stays null.
     */
    public TaggedValue(int i10, boolean z) {
        this.kind = i10;
    }

    public TaggedValue(H2.a_2 wrapped) {
        this.kind = 1;
        z2.B_2.h(wrapped);
        this.value = wrapped;
    }

    /**
     * Either the short key or its "gcm.notification." form set to "1" counts.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String stripGcmPrefix(String str) {
        // 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title".
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public String getLocKey(String str) {
        return getValueWithFallback(str.concat("_loc_key"));
    }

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
     * Order matters: a literal value wins, then a string resource found through the "_loc_key"
     * entry in package str. Returns null when neither resolves, so the caller must supply the
     * default.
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
            // An identifier of 0 means no such resource. The warning is logged and the result
            // stays null.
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

    /**
     * Expects a Bundle value. The short "gcm.n." key wins when present. Otherwise the
     * "gcm.notification." form is used if that key exists, so "gcm.n.title" can read
     * "gcm.notification.title". Keys with any other prefix are looked up unchanged. Returns null
     * when neither key exists.
     */
    public String getValueWithFallback(String str) {
        Bundle bundle = (Bundle) this.value;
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
     * Needs at least two entries, so empty and one-element arrays are rejected. An entry that is
     * not numeric becomes 0 through optLong.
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

    public void executePendingTransactions() {
        ((androidx.fragment.app.x_2) this.value).t.N();
    }

    /**
     * Works on a copy and returns only "from" and keys starting with "google.c.a.". Iterating the
     * original while removing from the copy keeps the loop valid and leaves the stored bundle
     * untouched.
     */
    public Bundle filterBundle() {
        Bundle data = (Bundle) this.value;
        Bundle bundle = new Bundle(data);
        for (String str : data.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Expects '1' followed by one character per t0_2 constant, in declaration order, starting at
     * index 1. Any other first character gives an empty map. A character that matches no c3.i_2
     * code maps to UNSET.
     */
    public static TaggedValue parseStatusMap(String str) {
        if (str.length() < t0_2.values().length || str.charAt(0) != '1') {
            return new TaggedValue(7);
        }
        EnumMap map = new EnumMap(t0_2.class);
        int i10 = 1;
        for (t0_2 type : t0_2.values()) {
            int i11 = i10 + 1;
            char cIntValue = str.charAt(i10);
            c3.i_2 source = c3.i_2.UNSET;
            for (c3.i_2 candidate : c3.i_2.values()) {
                if (candidate.q == cIntValue) {
                    source = candidate;
                    break;
                }
            }
            map.put(type, source);
            i10 = i11;
        }
        return new TaggedValue(map);
    }

    /**
     * "1" and "true" in any case give true. An absent key gives false.
     */
    public boolean getBooleanValue(String str) {
        String valueWithFallback = getValueWithFallback(str);
        return "1".equals(valueWithFallback) || Boolean.parseBoolean(valueWithFallback);
    }

    /**
     * Absent, empty and non-numeric values all give null; only a parse failure is logged.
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
     * Needs exactly three entries: a color string, then two ints. An unparseable color and the
     * rejected color value both land in the IllegalArgumentException branch.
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

    @Override
    public Object i() {
        C2.a_2 holder = (C2.a_2) this.value;
        return new k1.i_2((E1.i_2) holder.r, (B3.t_2) holder.t);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 e(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.value, uri, 1);
    }

    @Override
    public void o(String str, String str2, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(str);
        A0_2 service = (A0_2) this.value;
        if (!empty) {
            ((j0_2) service.q).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((j0_2) service.q).D.getClass();
        service.O1("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public com.bumptech.glide.load.data.e_2 j(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    /**
     * Copies the whole stream into the file through a 64 KiB pooled buffer. Returns true only
     * after every byte is written and the file closed. The buffer goes back to the pool on every
     * path, and the input stream is left open.
     */
    @Override
    public boolean l(Object obj, File file, i1.i_2 options) {
        Class cls = byte[].class;
        InputStream inputStream = (InputStream) obj;
        l1.f arrayPool = (l1.f) this.value;
        byte[] buffer = (byte[]) arrayPool.c(65536, cls);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int i10 = inputStream.read(buffer);
                if (i10 == -1) {
                    break;
                }
                outputStream.write(buffer, 0, i10);
            }
            outputStream.close();
            success = true;
        } catch (IOException e6) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e6);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.g(buffer);
        }
        return success;
    }

    @Override
    public void b(long j10, Bundle bundle, String str, String str2) {
        try {
            // The call can raise RemoteException without declaring it.
            if (false) {
                throw (RemoteException) null;
            }
            ((g3.l_2) this.value).g(j10, bundle, str, str2);
        } catch (RemoteException e6) {
            throw new IllegalStateException(e6);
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

    /**
     * Launch records are consumed oldest first, so results must arrive in launch order. The record
     * is taken even when its fragment is no longer found.
     */
    @Override
    public void c(Object obj) {
        e.a_2 result = (e.a_2) obj;
        Q_2 fragmentManager = (S_2) this.value;
        androidx.fragment.app.M_2 launchedInfo = (androidx.fragment.app.M_2) fragmentManager.D.pollFirst();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String str = launchedInfo.q;
        androidx.fragment.app.t_2 fragment = fragmentManager.c.s(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            return;
        }
        fragment.y(launchedInfo.r, result.q, result.r);
    }

    /**
     * The Parcel layout must stay in this order: interface token, presence flag 1 with the
     * request, presence flag 1 with the bundle, then the callback binder. The result arrives
     * through the callback, and the Parcel is recycled even if transact throws.
     */
    @Override
    public void z(Object obj, Object obj2) {
        i3.i_2 request = (i3.i_2) this.value;
        V2.b_2 client = (V2.b_2) obj;
        h3.h_2 taskSource = (h3.h_2) obj2;
        Bundle bundleB = client.B();
        bundleB.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        V2.a_2 callback = new V2.a_2(0, taskSource);
        try {
            V2.i_2 service = (V2.i_2) client.u();
            Parcel parcelObtain = Parcel.obtain();
            parcelObtain.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
            int i10 = V2.c_2.a;
            parcelObtain.writeInt(1);
            request.writeToParcel(parcelObtain, 0);
            parcelObtain.writeInt(1);
            bundleB.writeToParcel(parcelObtain, 0);
            parcelObtain.writeStrongBinder(callback);
            try {
                service.b.transact(19, parcelObtain, null, 1);
            } finally {
                parcelObtain.recycle();
            }
        } catch (RemoteException e6) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e6);
            // A failed transact still completes the task through the callback, so the caller is
            // never left waiting.
            callback.q(Status.x, null);
        }
    }

    @Override
    public void h() {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * -20 and 0 both map to API, -10 maps to MANIFEST and 30 maps to INITIALIZATION. Every other
     * code records UNSET and overwrites any earlier entry.
     */
    public void setStatusFromCode(t0_2 type, int i10) {
        c3.i_2 source;
        if (i10 != -20) {
            if (i10 == -10) {
                source = c3.i_2.MANIFEST;
            } else if (i10 != 0) {
                source = i10 != 30 ? c3.i_2.UNSET : c3.i_2.INITIALIZATION;
            } else {
                source = c3.i_2.API;
            }
        } else {
            source = c3.i_2.API;
        }
        ((EnumMap) this.value).put(type, source);
    }

    @Override
    public void k(Object obj) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public o1.q_2 C(o1.w_2 factory) {
        // Kind 26 loads from assets, 27 from Resources through the Uri-to-InputStream loader taken
        // from the factory, and every other kind uses D_2.
        switch (this.kind) {
            case 26:
                return new o1.b_2((AssetManager) this.value, 0, this);
            case 27:
                o1.q_2 uriLoader = factory.b(Uri.class, InputStream.class);
                return new o1.b_2((Resources) this.value, uriLoader);
            default:
                return new D_2(this);
        }
    }

    @Override
    public void onAction() {
        F6.u_2[] kPropertyArr = AccountDeletionMessageFragment.propertyDelegates;
        MainActivity mainActivity = ((AccountDeletionMessageFragment) this.value).mainActivity;
        z6.i_2.c(mainActivity);
        mainActivity.getMenuViewModel().startLogoutRequest();
    }

    @Override
    public void g() {
        ((h0_2) this.value).a();
    }

    /**
     * Kind 7 writes the same format that parseStatusMap reads: '1' plus one code per constant. An
     * absent entry is written as UNSET.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                StringBuilder sb = new StringBuilder("1");
                for (t0_2 type : t0_2.values()) {
                    c3.i_2 source = (c3.i_2) ((EnumMap) this.value).get(type);
                    if (source == null) {
                        source = c3.i_2.UNSET;
                    }
                    sb.append(source.q);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void putStatus(t0_2 type, c3.i_2 source) {
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * Copies the map, so later changes to the argument do not reach this instance.
     */
    public TaggedValue(EnumMap enumMap) {
        this.kind = 7;
        EnumMap enumMap2 = new EnumMap(t0_2.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * A null bundle is rejected. A copy is kept, so the caller's later changes are not seen.
     */
    public TaggedValue(Bundle bundle) {
        this.kind = 12;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(bundle);
    }

    /**
     * The initial value depends on kind: 18 gets a latch of count 1, 22 a LinkedHashSet, 25 a
     * Stack, and every other kind, including 7, an empty EnumMap.
     */
    public TaggedValue(int i10) {
        this.kind = i10;
        switch (i10) {
            case 18:
                this.value = new CountDownLatch(1);
                return;
            case 22:
                this.value = new LinkedHashSet();
                return;
            case 25:
                this.value = new Stack();
                return;
            default:
                this.value = new EnumMap(t0_2.class);
                return;
        }
    }

    /**
     * Hovering an item cancels every pending task. It then posts one task 200 ms later, tagged
     * with menuBuilder, that carries the next submenu, or null for the last one. Nothing is posted
     * if menuBuilder is not in the list.
     */
    @Override
    public void a(MenuBuilder menuBuilder, l.m_2 menuItem) {
        l.f popup = (l.f) this.value;
        Handler handler = popup.v;
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.x;
        int size = arrayList.size();
        int i10 = 0;
        while (true) {
            if (i10 >= size) {
                i10 = -1;
                break;
            } else if (menuBuilder == ((l.e_2) arrayList.get(i10)).b) {
                break;
            } else {
                i10++;
            }
        }
        if (i10 == -1) {
            return;
        }
        int i11 = i10 + 1;
        l.e_2 nextMenu = i11 < arrayList.size() ? (l.e_2) arrayList.get(i11) : null;
        a1_2 hoverTask = new a1_2(this, nextMenu, menuItem, menuBuilder, 8);
        long jUptimeMillis = SystemClock.uptimeMillis() + 200;
        popup.v.postAtTime(hoverTask, menuBuilder, jUptimeMillis);
    }

    @Override
    public void f(MenuBuilder menuBuilder, l.m_2 menuItem) {
        ((l.f) this.value).v.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public void p(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Leaves are pushed in order. A non-leaf rope is split and its left half is handled before its
     * right half, so the byte order is kept.
     */
    public void rebalance(n7.d byteString) {
        if (!byteString.l()) {
            if (!(byteString instanceof n7.w_2)) {
                throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.getClass());
            }
            n7.w_2 rope = (n7.w_2) byteString;
            rebalance(rope.s);
            rebalance(rope.t);
            return;
        }
        int iSize = byteString.size();
        int[] depthLengths = n7.w_2.x;
        // If the size is not an exact entry, the index becomes the largest entry not above it.
        // With sorted lengths {1,2,3,5,8} and size 4, binarySearch returns -4 and the index
        // becomes 2, which points at 3.
        int index = Arrays.binarySearch(depthLengths, iSize);
        if (index < 0) {
            index = -(index + 1) - 1;
        }
        int i10 = depthLengths[index + 1];
        Stack stack = (Stack) this.value;
        // A top piece shorter than the next threshold is merged with this leaf, not stacked.
        // Smaller pieces under it are folded in first, and each popped piece becomes the left
        // operand, so older bytes stay on the left.
        if (!stack.isEmpty() && ((n7.d) stack.peek()).size() < i10) {
            int i11 = depthLengths[index];
            n7.d left = (n7.d) stack.pop();
            while (!stack.isEmpty() && ((n7.d) stack.peek()).size() < i11) {
                left = new n7.w_2((n7.d) stack.pop(), left);
            }
            n7.w_2 combined = new n7.w_2(left, byteString);
            // The merged rope keeps absorbing stack tops that are shorter than the threshold above
            // its own r bucket. The loop stops at the first top that is long enough.
            while (!stack.isEmpty()) {
                int combinedIndex = Arrays.binarySearch(depthLengths, combined.r);
                if (combinedIndex < 0) {
                    combinedIndex = -(combinedIndex + 1) - 1;
                }
                int i12 = depthLengths[combinedIndex + 1];
                if (((n7.d) stack.peek()).size() >= i12) {
                    break;
                }
                combined = new n7.w_2((n7.d) stack.pop(), combined);
            }
            stack.push(combined);
            return;
        }
        stack.push(byteString);
    }

    /**
     * Insets are stored only when the bar fits system windows; otherwise null is stored. Drawing
     * and layout are updated only when the stored value changes. The original insets are always
     * returned.
     */
    @Override
    public d0_2 q(View view, d0_2 windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.value;
        WeakHashMap weakHashMap = G_2.a;
        d0_2 windowInsetsCompat2 = null;
        if (appBarLayout.getFitsSystemWindows()) {
            windowInsetsCompat2 = windowInsetsCompat;
        }
        if (!Objects.equals(appBarLayout.w, windowInsetsCompat2)) {
            appBarLayout.w = windowInsetsCompat2;
            appBarLayout.setWillNotDraw(!(appBarLayout.F != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public void onSelected(String str) {
        switch (this.kind) {
            case 6:
                F6.u_2[] kPropertyArr = RegisterFragment.delegatedProperties;
                ((RegisterFragment) this.value).updateConfirmButtonState();
                break;
            default:
                z6.i_2.c(str);
                if (str.length() > 0) {
                    ForgetPasswordEmailFragment forgetPasswordEmailFragment = (ForgetPasswordEmailFragment) this.value;
                    F6.u_2[] kPropertyArr2 = ForgetPasswordEmailFragment.bindingProperties;
                    forgetPasswordEmailFragment.setSubmitEnabled(false);
                } else {
                    ForgetPasswordEmailFragment forgetPasswordEmailFragment2 = (ForgetPasswordEmailFragment) this.value;
                    F6.u_2[] kPropertyArr3 = ForgetPasswordEmailFragment.bindingProperties;
                    forgetPasswordEmailFragment2.setSubmitEnabled(true);
                }
                break;
        }
    }
}

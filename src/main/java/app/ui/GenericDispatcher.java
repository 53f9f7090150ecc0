package app.ui;

import android.app.ActivityManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import c3.J_2;
import c3.L_2;
import c3.Z_2;
import c3.c0_2;
import c3.d1_2;
import c3.j0_2;
import c3.o1_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivara.data.viewmodel.member.AccountDeletionModel;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;
import com.mivara.ui.fragment.profile.account.ChangePasswordFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import o1.w_2;
import o1.z_2;

import org.json.JSONObject;

import P.G_2;
import P.d0_2;

import Q2.Y0_2;

/**
 * A single class implements many callbacks. kind selects the behaviour, and target holds the
 * object each kind works on. Each method casts target, so the constructor's kind and target must
 * match the method that is called.
 */
public final class GenericDispatcher implements c3.O_2, Q.r_2, app.ui.bindings.StringSelectionListener, events.EventSink, app.ui.dialog.LeftRightButtonListener, f7.l_2, y2.l_2, F1.a_2, P.o_2, o1.r_2, o1.a_2 {
    public final int kind;
    public Object target;

    public GenericDispatcher(int i) {
        this.kind = i;
        // Kinds not listed start with an empty LinkedHashMap, and kind 19 leaves target null.
        switch (i) {
            case 17:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                z6.i_2.f("timeUnit", timeUnit);
                this.target = new Y0_2(k8.d.h, timeUnit);
                return;
            case 19:
                return;
            case 21:
                this.target = new CopyOnWriteArrayList();
                return;
            case 28:
                this.target = new z_2(7);
                return;
            case 29:
                this.target = new o1.n_2(500L);
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }

    /**
     * The caller must pass a target of the type that this kind's methods cast to.
     */
    public GenericDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public GenericDispatcher(b7.p_2 packageFragment) {
        this.kind = 12;
        z6.i_2.f("packageFragment", packageFragment);
        this.target = packageFragment;
    }

    public GenericDispatcher(com.bumptech.glide.f options) {
        this.kind = 5;
        // The copy is unmodifiable, and later changes to options.a do not show here.
        this.target = Collections.unmodifiableMap(new HashMap(options.a));
    }

    public GenericDispatcher(i8.a_2 threadFactory) {
        this.kind = 22;
        // No core threads, no upper limit, and idle threads end after 60 seconds. The
        // SynchronousQueue holds no tasks, so each submit uses an idle thread or starts a new one.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    @Override
    public o1.q_2 C(w_2 multiLoaderFactory) {
        // Kind 27 needs an AssetManager target, and every other kind that reaches here needs a
        // z_2.
        switch (this.kind) {
            case 27:
                return new o1.b_2((AssetManager) this.target, 0, this);
            default:
                return new o1.c_2(1, (z_2) this.target);
        }
    }

    @Override
    public void a() {
    }

    @Override
    public boolean b(View view) {
        // Returns true only after calling b on a view that passes k and whose g value is not 2.
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        drawerLayout.getClass();
        if (DrawerLayout.k(view)) {
            if (drawerLayout.g(view) != 2) {
                drawerLayout.b(view);
                return true;
            }
        }
        return false;
    }

    @Override
    public void c(m7.e_2 classMapperLite, Object obj) {
    }

    @Override
    public void onSelected(String str) {
        switch (this.kind) {
            // Kind 8 disables submit for non-empty text and enables it for empty text.
            case 8:
                z6.i_2.c(str);
                if (str.length() > 0) {
                    F6.u_2[] kPropertyArr = ForgetPasswordEmailFragment.bindingProperties;
                    ((ForgetPasswordEmailFragment) this.target).setSubmitEnabled(false);
                    return;
                } else {
                    F6.u_2[] kPropertyArr2 = ForgetPasswordEmailFragment.bindingProperties;
                    ((ForgetPasswordEmailFragment) this.target).setSubmitEnabled(true);
                    return;
                }
            // Fully opaque when valid and half transparent otherwise. areInputsValid is evaluated
            // twice, so both results must agree.
            default:
                F6.u_2[] kPropertyArr3 = ChangePasswordFragment.propertyDelegates;
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                if (changePasswordFragment.areInputsValid()) {
                    changePasswordFragment.getBinding().submitButton.setAlpha(1.0f);
                } else {
                    changePasswordFragment.getBinding().submitButton.setAlpha(0.5f);
                }
                changePasswordFragment.getBinding().submitButton.setEnabled(changePasswordFragment.areInputsValid());
                return;
        }
    }

    @Override
    public void e(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((o1_2) this.target).s(str, i, iOException, bArr, map);
    }

    @Override
    public f7.l_2 f(m7.b_2 classId, m7.e_2 requestKey) {
        return null;
    }

    /**
     * Starts a session only when y1 reports that the current time has timed out and the process is
     * at foreground importance.
     */
    public void restartSessionIfTimedOut() {
        d1_2 measurementHost = (d1_2) this.target;
        measurementHost.s1();
        if (measurementHost.o1().y1(System.currentTimeMillis())) {
            measurementHost.o1().A.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is the foreground importance level
            if (runningAppProcessInfo.importance == 100) {
                measurementHost.q0().D.c("Detected application was in foreground");
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    @Override
    public f7.m_2 h(m7.e_2 requestKey) {
        // Only the key "b" gets a handler, and every other key returns null.
        if ("b".equals(requestKey.b())) {
            return new g7.b_2(this, 2);
        }
        return null;

    }

    @Override
    public Object i() {
        P1.k_2 modelConfig = (P1.k_2) this.target;
        return new k1.p_2((n1.d) modelConfig.r, (n1.d) modelConfig.s, (n1.d) modelConfig.t, (n1.d) modelConfig.u, (k1.l_2) modelConfig.v, (k1.l_2) modelConfig.w, (B3.t_2) modelConfig.x);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 j(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    @Override
    public void k(m7.e_2 requestKey, m7.b_2 classId, m7.e_2 requestKey2) {
    }

    @Override
    public void l(m7.e_2 requestKey, r7.f payload) {
    }

    /**
     * Picks a counter from the level and the two flags. In cases 2 and 3, z wins; otherwise a
     * false z2 picks the second counter and a true z2 picks the third.
     */
    public void log(int i, String str, List objects, boolean z, boolean z2) {
        L_2 eventCounter;
        switch (c0_2.a[w.f.b(i)]) {
            case 1:
                eventCounter = ((Z_2) this.target).q0().C;
                break;
            case 2:
                if (z) {
                    eventCounter = ((Z_2) this.target).q0().w;
                } else if (!z2) {
                    eventCounter = ((Z_2) this.target).q0().x;
                } else {
                    eventCounter = ((Z_2) this.target).q0().v;
                }
                break;
            case 3:
                if (z) {
                    eventCounter = ((Z_2) this.target).q0().z;
                } else if (!z2) {
                    eventCounter = ((Z_2) this.target).q0().A;
                } else {
                    eventCounter = ((Z_2) this.target).q0().y;
                }
                break;
            case 4:
                eventCounter = ((Z_2) this.target).q0().D;
                break;
            default:
                eventCounter = ((Z_2) this.target).q0().B;
                break;
        }
        // Zero arguments, or more than three, log only the message and drop the arguments.
        if (objects.size() != 1) {
            if (objects.size() != 2) {
                if (objects.size() != 3) {
                    eventCounter.c(str);
                    return;
                } else {
                    eventCounter.e(str, objects.get(0), objects.get(1), objects.get(2));
                    return;
                }
            } else {
                // The two-argument form takes the arguments before the message.
                eventCounter.b(objects.get(0), objects.get(1), str);
                return;
            }
        }
        eventCounter.d(str, objects.get(0));
    }

    /**
     * E records j on every call. A session starts whenever the A flag is set, including a flag
     * left set by an earlier call that did not clear it.
     */
    public void handleSessionUpdate(long j, boolean z) {
        d1_2 measurementHost = (d1_2) this.target;
        measurementHost.s1();
        measurementHost.A1();
        if (measurementHost.o1().y1(j)) {
            measurementHost.o1().A.a(true);
            p4_2.a();
            if (((j0_2) measurementHost.q).w.B1(null, c3.v_2.r0)) {
                ((j0_2) measurementHost.q).n().C1();
            }
        }
        measurementHost.o1().E.b(j);
        if (measurementHost.o1().A.b()) {
            startSession(j, z);
        }
    }

    /**
     * Returns without recording anything when h() is false. The session id is j in whole seconds,
     * so 12345678 ms gives 12345.
     */
    public void startSession(long j, boolean z) {
        d1_2 measurementHost = (d1_2) this.target;
        measurementHost.s1();
        j0_2 measurementApp = (j0_2) measurementHost.q;
        if (!measurementApp.h()) {
            return;
        }
        measurementHost.o1().E.b(j);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        J_2 logger = measurementHost.q0();
        logger.D.d("Session started, time", Long.valueOf(elapsedRealtime));
        long j2 = j / 1000;
        Long valueOf = Long.valueOf(j2);
        measurementHost.u1().B1(j, valueOf, "auto", "_sid");
        measurementHost.o1().F.b(j2);
        // Cleared after the new id is stored, so the next update does not start another session.
        measurementHost.o1().A.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", j2);
        boolean B1 = ((j0_2) measurementHost.q).w.B1(null, c3.v_2.i0);
        // _aib is added only when the i0 flag and z are both true.
        if (B1 && z) {
            bundle.putLong("_aib", 1L);
        }
        measurementHost.u1().A1(j, bundle, "auto", "_s");
        s3_2.r.get();
        if (((j0_2) measurementHost.q).w.B1(null, c3.v_2.l0)) {
            String ffr = measurementHost.o1().K.j();
            // The _ssr event is sent only when the l0 flag is on and the stored value is not
            // empty.
            if (!TextUtils.isEmpty(ffr)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", ffr);
                measurementHost.u1().A1(j, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onLeftClicked() {
    }

    @Override
    public void onRightClicked() {
        F6.u_2[] kPropertyArr = AccountDeletionMessageFragment.propertyDelegates;
        AccountDeletionMessageFragment accountDeletionMessageFragment = (AccountDeletionMessageFragment) this.target;
        // Starts deletion with q1, q2 and otherReason. The navigation arguments are read three
        // times, so all three reads must see the same value.
        AccountDeletionModel accountDeletionModel = (AccountDeletionModel) accountDeletionMessageFragment.viewModel.getValue();
        h8.t_2 navViewModel = accountDeletionMessageFragment.navViewModel;
        melvemex.AccountDeletionMessageFragmentArgs accountDeletionMessageFragmentArgs = (melvemex.AccountDeletionMessageFragmentArgs) navViewModel.getValue();
        melvemex.AccountDeletionMessageFragmentArgs accountDeletionMessageFragmentArgs2 = (melvemex.AccountDeletionMessageFragmentArgs) navViewModel.getValue();
        melvemex.AccountDeletionMessageFragmentArgs accountDeletionMessageFragmentArgs3 = (melvemex.AccountDeletionMessageFragmentArgs) navViewModel.getValue();
        accountDeletionModel.startAccountDeletionRequest(accountDeletionMessageFragmentArgs.q1, accountDeletionMessageFragmentArgs2.q2, accountDeletionMessageFragmentArgs3.otherReason);
    }

    @Override
    public d0_2 q(View view, d0_2 windowInsetsCompat) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        WeakHashMap weakHashMap = G_2.a;
        d0_2 windowInsetsCompat2 = null;
        // Insets are kept only when the layout fits system windows and are null otherwise. A new
        // layout pass is requested only when the stored value changes.
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            windowInsetsCompat2 = windowInsetsCompat;
        }
        if (!Objects.equals(collapsingToolbarLayout.O, windowInsetsCompat2)) {
            collapsingToolbarLayout.O = windowInsetsCompat2;
            collapsingToolbarLayout.requestLayout();
        }
        // The incoming insets are always passed on through a.c(), whatever was stored.
        return windowInsetsCompat.a.c();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                b7.p_2 packageFragment = (b7.p_2) this.target;
                // Kind 12 shows the fragment followed by its map's keys, and kind 26 shows the
                // JSON text.
                return packageFragment + ": " + ((Map) android.support.v4.media.session.a_2.D(packageFragment.y, b7.p_2.C[0])).keySet();
            case 26:
                String jSONObject = ((JSONObject) this.target).toString();
                z6.i_2.e("toString(...)", jSONObject);
                return jSONObject;
            default:
                return super.toString();
        }
    }

    @Override
    public void z(Object obj, Object obj2) {
        i3.e_2 request = (i3.e_2) this.target;
        V2.b_2 walletClient = (V2.b_2) obj;
        h3.h_2 completionSource = (h3.h_2) obj2;
        walletClient.getClass();
        V2.a_2 resultStub = new V2.a_2(1, completionSource);
        try {
            V2.i_2 service = (V2.i_2) walletClient.u();
            Bundle bundle = walletClient.B();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
            int staticFlag = V2.c_2.a;
            // A leading 1 marks a non-null Parcelable that follows, for both the request and the
            // bundle.
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(resultStub);
            try {
                // one-way call to the isReadyToPay transaction
                service.b.transact(14, parcel, null, 1);
            } finally {
                // Recycled whether transact returns or throws.
                parcel.recycle();
            }
        } catch (RemoteException e) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e);
            // On RemoteException the result is still completed with false, so callers waiting on
            // completionSource are not left pending.
            Status status = Status.x;
            Bundle emptyBundle = Bundle.EMPTY;
            com.bumptech.glide.c_2.D(status, Boolean.FALSE, resultStub.c);
        }
    }

}

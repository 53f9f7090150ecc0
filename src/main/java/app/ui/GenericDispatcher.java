package app.ui;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import c3.J_2;
import c3.d1_2;
import c3.j0_2;

import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivara.data.viewmodel.member.AccountDeletionModel;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;
import com.mivara.ui.fragment.profile.account.ChangePasswordFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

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
public final class GenericDispatcher implements app.ui.bindings.StringSelectionListener, app.ui.dialog.LeftRightButtonListener, P.o_2 {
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

}

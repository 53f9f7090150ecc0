/*
 * Exchange is built in two unrelated ways, and what each field holds depends on the constructor
 * used. Built with a call, routeFinder and exchangeCodec, it reads headers and opens response
 * bodies through the codec, passes each IOException to trackFailure, and hands message results
 * back to the call. Built with a TabLayout, ViewPager2 and FragmentCallback, it fills tabs from
 * the adapter stored in tabData. Each method casts the fields for one use only, so calling it on
 * an object built the other way throws ClassCastException.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;
import L3.h_2;

import androidx.recyclerview.widget.J_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mivara.helper.FragmentCallback;
import com.mivara.helper.extension.ViewExtensionsKt;

import h8.B_2;
import h8.C_2;
import h8.E_2;

import java.io.IOException;
import java.util.List;

import u8.p_2;

public final class Exchange {
    /**
     * Holds the exchangeCodec or the FragmentCallback. target holds the routeFinder or the
     * ViewPager2, and owner holds the call or the TabLayout.
     */
    public final Object source;

    public final Object target;
    /**
     * Set from exchangeCodec.h() by the first constructor. The second leaves it null until a tab
     * adapter is assigned, and populateTabs adds no tabs while it is null.
     */
    public Object tabData;
    public boolean failed;
    public final Object owner;

    public Exchange(l8.h_2 call, l8.d routeFinder, m8.d exchangeCodec) {
        this.target = routeFinder;
        this.source = exchangeCodec;
        this.owner = call;
        this.tabData = exchangeCodec.h();
    }

    public Exchange(TabLayout tabLayout, ViewPager2 viewPager, FragmentCallback fragmentCallback) {
        this.owner = tabLayout;
        this.target = viewPager;
        this.source = fragmentCallback;
    }

    public final void trackFailure(IOException iOException) {
        this.failed = true;
        ((l8.d) this.target).c(iOException);
        l8.j connection = ((m8.d) this.source).h();
        l8.h_2 realCall = (l8.h_2) this.owner;
        // Locks on the object returned by exchangeCodec.h(), so the counter and flag updates below
        // happen under that object's monitor.
        synchronized (connection) {
            Intrinsics.checkNotNullParameter(realCall, "call");
            if (iOException instanceof o8.B_2) {
                o8.b_2 errorCode = ((o8.B_2) iOException).q;
                // REFUSED_STREAM only counts n. j_2 is set and l raised from the second count on,
                // so n going from 1 to 2 sets them.
                if (errorCode == o8.b_2.REFUSED_STREAM) {
                    int i = connection.n + 1;
                    connection.n = i;
                    if (i > 1) {
                        connection.j_2 = true;
                        connection.l++;
                        return;
                    }
                    return;
                }
                // A CANCEL while realCall.C is true changes nothing; any other error code sets j_2
                // and raises l.
                if (errorCode != o8.b_2.CANCEL || !realCall.C) {
                    connection.j_2 = true;
                    connection.l++;
                    return;
                }
                return;
            }
            // When g is non-null, only an o8.a_2 exception goes on. Past here j_2 is set, and
            // l8.j.d is called and l raised only while m is 0.
            if ((connection.g != null) && !(iOException instanceof o8.a_2)) {
                return;
            }
            connection.j_2 = true;
            if (connection.m == 0) {
                l8.j.d(realCall.q, connection.b, iOException);
                connection.l++;
            }
        }
    }

    /**
     * Records any exception first, then returns what realCall.h gives, with z2 passed before z.
     */
    public final IOException messageDone(boolean z, boolean z2, IOException iOException) {
        if (iOException != null) {
            trackFailure(iOException);
        }
        l8.h_2 realCall = (l8.h_2) this.owner;
        if (z2) {
            if (iOException != null) {
                Intrinsics.checkNotNullParameter(realCall, "call");
            } else {
                Intrinsics.checkNotNullParameter(realCall, "call");
            }
        }
        if (z) {
            if (iOException != null) {
                Intrinsics.checkNotNullParameter(realCall, "call");
            } else {
                Intrinsics.checkNotNullParameter(realCall, "call");
            }
        }
        return realCall.h(this, z2, z, iOException);
    }

    public final E_2 openResponseBody(C_2 request) throws IOException {
        m8.d exchangeCodec = (m8.d) this.source;
        try {
            // lets the catch below take IOException
            if (false) {
                throw (IOException) null;
            }
            String contentType = C_2.a(request, "Content-Type");
            long reportedContentLength = exchangeCodec.f(request);
            // The returned E_2 carries the Content-Type value, the length from exchangeCodec.f,
            // and the codec's source for the request wrapped in l8.c_2 with this exchange.
            return new E_2(contentType, reportedContentLength, new p_2(new l8.c_2(this, exchangeCodec.c(request), reportedContentLength)), 1);
        } catch (IOException e) {
            Intrinsics.checkNotNullParameter((l8.h_2) this.owner, "call");
            trackFailure(e);
            throw e;
        }
    }

    public final void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.owner;
        tabLayout.k();
        J_2 tabAdapter = (J_2) this.tabData;
        if (tabAdapter != null) {
            int count = tabAdapter.a();
            for (int i = 0; i < count; i++) {
                h_2 newTab = tabLayout.i();
                FragmentCallback fragmentCallback = (FragmentCallback) this.source;
                ViewExtensionsKt.setTabTextFromList((List) fragmentCallback.tabTitles, newTab, i);
                tabLayout.b(newTab, false);
            }
            // Selects min(current pager item, last tab index) when it differs from the selected
            // tab; with getTabCount 3 and current item 4, min(4, 2) gives 2.
            if (count > 0) {
                int lastIndex = tabLayout.getTabCount() - 1;
                int min = Math.min(((ViewPager2) this.target).getCurrentItem(), lastIndex);
                if (min != tabLayout.getSelectedTabPosition()) {
                    tabLayout.l(tabLayout.h(min), true);
                }
            }
        }
    }

    public final B_2 readResponseHeaders(boolean z) throws IOException {
        try {
            B_2 readResponseHeaders = ((m8.d) this.source).g(z);
            if (readResponseHeaders != null) {
                // A non-null result gets this exchange in its m field, and an IOException from the
                // codec is tracked before it is rethrown.
                readResponseHeaders.m = this;
            }
            return readResponseHeaders;
        } catch (IOException e) {
            Intrinsics.checkNotNullParameter((l8.h_2) this.owner, "call");
            trackFailure(e);
            throw e;
        }
    }
}

/*
 * A single zero-argument function class that serves many call sites, with the int kind fixed at
 * construction choosing which body invoke runs against the untyped target. Most kinds cast the
 * target to a provider and re-type its result as a ViewModelStoreOwner. Kinds 1 and 13 chain to
 * another MyOrderDelegate, so an instance of kind 1 wrapping one of kind 0 ends up returning the
 * MyOrderIndexFragment itself. Kind 14 copies TLS peer certificates into a list, and any value
 * outside 0–14 builds a NavGraphInflater. Because each case casts target blindly, a target whose
 * type does not match its kind throws ClassCastException on the first invoke.
 */
package app.myorder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;

import app.ui.voucher.VoucherDetailArgsProvider;
import app.ui.voucher.VoucherIndexArgumentsGetter;
import app.ui.voucher.VoucherIndexFragmentGetter;
import app.ui.voucher.VoucherListRetryHandler;

import com.mivara.ui.fragment.profile.myorder.MyOrderIndexFragment;
import com.mivara.ui.fragment.profile.myorder.MyOrderListFragment;
import com.mivara.ui.fragment.recommend.RecommendFriendFragment;

import common.TlsHandshake;

import connection.SecureConnection;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import navsupport.NavGraphInflater;

import collections.CollectionsKt2;

import stamp.ui.ImageHolder;
import stamp.ui.StampDetailArgsProvider;

import kotlin.jvm.functions.Function0;

import jvmruntime.Intrinsics;
import jvmruntime.Lambda;

// One lambda class shared by several call sites; kind selects which body runs.
public final class MyOrderDelegate extends Lambda implements Function0 {

    public MyOrderDelegate(int kind, Object target) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        MyOrderDelegate ownerDelegate;
        Fragment fragment;
        Bundle arguments;
        switch (this.kind) {
            case 0:
                return (MyOrderIndexFragment) this.target;
            case 1:
                ownerDelegate = (MyOrderDelegate) this.target;
                return (ViewModelStoreOwner) ownerDelegate.invoke();
            case 2:
                fragment = (MyOrderListFragment) this.target;
                // The Bundle stored in the list fragment's field is returned as-is; a fragment
                // whose Bundle is still unset cannot supply navigation arguments, hence the
                // exception below.
                arguments = fragment.v;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }

                return arguments;
            case 3:
                return (ViewModelStoreOwner) ((StampDetailArgsProvider) this.target).invoke();
            case 4:
                return (ViewModelStoreOwner) ((ImageHolder) this.target).invoke();
            case 5:
                return (ViewModelStoreOwner) ((ImageHolder) this.target).invoke();
            case 6:
                return (ViewModelStoreOwner) ((ImageHolder) this.target).invoke();
            case 7:
                return (ViewModelStoreOwner) ((VoucherDetailArgsProvider) this.target).invoke();
            case 8:
                return (ViewModelStoreOwner) ((VoucherIndexFragmentGetter) this.target).invoke();
            case 9:
                return (ViewModelStoreOwner) ((VoucherIndexFragmentGetter) this.target).invoke();
            case 10:
                return (ViewModelStoreOwner) ((VoucherListRetryHandler) this.target).invoke();
            case 11:
                return (ViewModelStoreOwner) ((VoucherIndexArgumentsGetter) this.target).invoke();
            case 12:
                return (RecommendFriendFragment) this.target;
            case 13:
                ownerDelegate = (MyOrderDelegate) this.target;
                return (ViewModelStoreOwner) ownerDelegate.invoke();
            case 14:
                // The handshake belongs to the connection target and is read fresh on every
                // invoke.
                TlsHandshake handshake = ((SecureConnection) this.target).handshake;
                Intrinsics.c(handshake);
                Iterable certificates = (Iterable) handshake.peerCertificates();
                // The ArrayList is pre-sized from the certificate iterable before copying.
                Collection x509Certificates = (Collection) (new ArrayList(CollectionsKt2.R(certificates, 10)));
                Iterator iterator = certificates.iterator();

                while (iterator.hasNext()) {
                    Certificate certificate = (Certificate) iterator.next();
                    // Each peer certificate is cast to X509Certificate, so a certificate of any
                    // other type makes this throw ClassCastException.
                    x509Certificates.add((X509Certificate) certificate);
                }

                return (List) x509Certificates;
            default:
                // Reached for every kind not listed above, not only a single value.
                NavController navController = (NavController) this.target;
                navController.getClass();
                return new NavGraphInflater(navController.a, navController.u);
        }
    }

    public final int kind;
    public final Object target;
}

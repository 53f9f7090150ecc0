/*
 * Returns a ViewModelStoreOwner, or a List for kind 28 and the default branch, with kind choosing
 * how target becomes the result. Kinds 6, 10, 13 and 22 cast target to a fragment and return it.
 * Most other kinds cast target to a specific provider, invoke it and cast the result to
 * ViewModelStoreOwner. Kinds 7, 11, 14 and 23 do this through another ViewModelStoreProvider, so
 * providers chain. The result is only correct when target's type matches kind; a mismatch throws
 * ClassCastException.
 */
package app.model.params;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.product.SearchProductFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionQ1Fragment;
import com.mivara.ui.fragment.profile.account.ChangePasswordFragment;
import com.mivara.ui.fragment.profile.account.MyAccountIndexFragment;

import melvemex.AccountDeletionConfirmArgsProvider;
import melvemex.AccountDeletionMessageArgsProvider;
import melvemex.EditAccountFragmentProvider;
import melvemex.FragmentProvider;
import melvemex.MembershipFragmentProvider;
import app.ui.membercoupon.FragmentArgsProvider;
import app.ui.membercoupon.MemberCouponIndexFragmentProvider;
import app.ui.membercoupon.MemberCouponOwnerProvider;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Values 0 to 28 select the cases below. 29, which the Function0 constructor sets, and any
     * other value fall to the default branch.
     */
    public final int kind;
    /**
     * Held as Object. Its real type is fixed by kind and is checked only by the casts in invoke.
     */
    public final Object target;

    public ViewModelStoreProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Relies on FragmentArgumentsProvider2 having a non-zero kind, because only then
                // does it return the fragment. Its kind 0 returns a Bundle, and this cast would
                // throw.
                return (ViewModelStoreOwner) ((FragmentArgumentsProvider2) this.target).invoke();
            case 1:
                return (ViewModelStoreOwner) ((FragmentAccessor) this.target).invoke();
            case 2:
                return (ViewModelStoreOwner) ((FragmentArgumentsProvider) this.target).invoke();
            case 3:
                return (ViewModelStoreOwner) ((ProductIndexFragmentProvider) this.target).invoke();
            case 4:
                return (ViewModelStoreOwner) ((ProductIndexFragmentProvider) this.target).invoke();
            case 5:
                return (ViewModelStoreOwner) ((ProductListOwnerProvider) this.target).invoke();
            case 6:
                // Direct case: the held fragment is returned as its own owner, without calling
                // anything.
                return (SearchProductFragment) this.target;
            case 7:
                // Chained case: the inner provider resolves first, so the owner returned follows
                // the inner provider's kind.
                return (ViewModelStoreOwner) ((ViewModelStoreProvider) this.target).invoke();
            case 8:
                return (ViewModelStoreOwner) ((AccountDeletionConfirmArgsProvider) this.target).invoke();
            case 9:
                return (ViewModelStoreOwner) ((AccountDeletionMessageArgsProvider) this.target).invoke();
            case 10:
                return (AccountDeletionQ1Fragment) this.target;
            case 11:
                return (ViewModelStoreOwner) ((ViewModelStoreProvider) this.target).invoke();
            case 12:
                return (ViewModelStoreOwner) ((FragmentProvider) this.target).invoke();
            case 13:
                return (ChangePasswordFragment) this.target;
            case 14:
                return (ViewModelStoreOwner) ((ViewModelStoreProvider) this.target).invoke();
            case 15:
                return (ViewModelStoreOwner) ((EditAccountFragmentProvider) this.target).invoke();
            case 16:
                return (ViewModelStoreOwner) ((EditAccountFragmentProvider) this.target).invoke();
            case 17:
                return (ViewModelStoreOwner) ((EditAccountFragmentProvider) this.target).invoke();
            case 18:
                return (ViewModelStoreOwner) ((EditAccountFragmentProvider) this.target).invoke();
            case 19:
                return (ViewModelStoreOwner) ((EditAccountFragmentProvider) this.target).invoke();
            case 20:
                return (ViewModelStoreOwner) ((MembershipFragmentProvider) this.target).invoke();
            case 21:
                return (ViewModelStoreOwner) ((MembershipFragmentProvider) this.target).invoke();
            case 22:
                return (MyAccountIndexFragment) this.target;
            case 23:
                return (ViewModelStoreOwner) ((ViewModelStoreProvider) this.target).invoke();
            case 24:
                return (ViewModelStoreOwner) ((FragmentArgsProvider) this.target).invoke();
            case 25:
                return (ViewModelStoreOwner) ((MemberCouponIndexFragmentProvider) this.target).invoke();
            case 26:
                return (ViewModelStoreOwner) ((MemberCouponIndexFragmentProvider) this.target).invoke();
            case 27:
                return (ViewModelStoreOwner) ((MemberCouponOwnerProvider) this.target).invoke();
            case 28:
                // Returns target as a List without invoking it.
                return (List) this.target;
            default:
                // Invokes target as a Function0 and returns its List. If that call throws
                // SSLPeerUnverifiedException, the exception is caught and p6.t_2.q is returned
                // instead.
                try {
                    return (List) ((Function0) this.target).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return p6.t_2.q;
                }
        }
    }

    /**
     * Always uses kind 29. factory must also be a Lambda, otherwise this cast throws
     * ClassCastException.
     */
    public ViewModelStoreProvider(Function0 factory) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind = 29;
        this.target = (Lambda) factory;
    }
}

/*
 * One zero-argument function class whose behaviour is fixed by the kind code given at
 * construction; invoke switches on that code and casts the stored target to the type the case
 * needs. Kind 0 packs a SemanticVersion's three numbers into one BigInteger, so that versions can
 * be compared numerically. Many kinds return a fragment's argument Bundle and fail fast when it is
 * unset. Other kinds return the target itself, or run another function and cast its result to
 * ViewModelStoreOwner. A target of the wrong type for its kind is only detected when invoke casts
 * it.
 */
package lazy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.checkout.CheckOutOwnerLambda;

import com.mivara.ui.dialog.APIErrorDialogFragment;
import com.mivara.ui.dialog.FullScreenPopupsDialogFragment;
import com.mivara.ui.dialog.LeftRightButtonDialogFragment;
import com.mivara.ui.dialog.MembershipUpgradeDialog;
import com.mivara.ui.dialog.RegisterDobPickerDialogFragment;
import com.mivara.ui.dialog.SingleButtonDialogFragment;
import com.mivara.ui.dialog.SubCategoryDialogFragment;
import com.mivara.ui.dialog.ZoomImageDialogFragment;
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment;
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment;
import com.mivara.ui.fragment.AboutAppFragment;
import com.mivara.ui.fragment.FavouriteListFragment;
import com.mivara.ui.fragment.WebViewFragment;

import dialog.DialogHost;
import dialog.DialogOwnerLambda;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;
import owners.OwnerProducerLambda;
import runtime.Lambda;
import screens.ScreenOwnerLambda;
import ui.ArgumentsFragment;
import ui.LambdaCompatibleProvider;
import viewmodel.ViewModelOwnerLambda;

/**
 * 根据 kind 返回不同的值：版本的 BigInteger、Fragment 的参数、Fragment 本身或 ViewModelStoreOwner。
 */
public final class ProviderLambda extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke; every value not listed, including any negative value, falls to
     * the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; its required runtime type depends on kind.
     */
    public final Object target;
    public ProviderLambda(int val,Object obj){
        super(0);
        kind = val;
        target = obj;
    }
    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
                SemanticVersion version = (SemanticVersion) this.target;
                int major = version.major;
                int minor = version.minor;
                // Shifts major left 32 bits, ors in minor, shifts again by 32 and ors in patch,
                // giving major·2^64 + minor·2^32 + patch. For example, 1.2.3 becomes
                // 18446744073709551616 + 8589934592 + 3 = 18446744082299486211. When all parts are
                // non-negative, numeric order matches ordering by major, then minor, then patch.
                return BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
            case 1: {
                // Returns the fragment's argument Bundle. A missing Bundle throws
                // IllegalStateException naming the fragment instead of returning null. Kinds 2, 3,
                // 5, 8 to 11, 16, 18 and 23 repeat this for their own fragment types.
                Fragment fragment = (APIErrorDialogFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 2: {
                Fragment fragment = (FullScreenPopupsDialogFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 3: {
                Fragment fragment = (LeftRightButtonDialogFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 4:
                // Runs the wrapped function on every invoke, since nothing here caches its result,
                // and requires that result to be a ViewModelStoreOwner.
                return (ViewModelStoreOwner) ((DialogOwnerLambda) this.target).invoke();
            case 5: {
                Fragment fragment = (MembershipUpgradeDialog) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 6:
                // Returns the target unchanged. Kinds 12, 19 and 21 do the same for their fragment
                // types.
                return (DialogHost) this.target;
            case 7:
                // Delegates to a nested ProviderLambda whose own kind decides what it returns. A
                // nested kind that yields a Bundle or BigInteger fails this cast. Kinds 13, 20 and
                // 22 behave the same way.
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
            case 8: {
                Fragment fragment = (RegisterDobPickerDialogFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 9: {
                Fragment fragment = (SingleButtonDialogFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 10: {
                Fragment fragment = (SubCategoryDialogFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 11: {
                Fragment fragment = (ZoomImageDialogFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 12:
                return (CheckOutPickUpDateDialogFragment) this.target;
            case 13:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
            case 14:
                return (ViewModelStoreOwner) ((CheckOutOwnerLambda) this.target).invoke();
            case 15:
                return (ViewModelStoreOwner) ((ViewModelOwnerLambda) this.target).invoke();
            case 16: {
                Fragment fragment = (CakeAccessoriesDialogFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 17:
                return (ViewModelStoreOwner) ((LambdaCompatibleProvider) this.target).invoke();
            case 18: {
                Fragment fragment = (ArgumentsFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 19:
                return (AboutAppFragment) this.target;
            case 20:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
            case 21:
                return (FavouriteListFragment) this.target;
            case 22:
                return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
            case 23: {
                Fragment fragment = (WebViewFragment) this.target;
                Bundle arguments = fragment.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 24:
                // Kinds 24 and 25 are identical; both expect a ScreenOwnerLambda target.
                return (ViewModelStoreOwner) ((ScreenOwnerLambda) this.target).invoke();
            case 25:
                return (ViewModelStoreOwner) ((ScreenOwnerLambda) this.target).invoke();
            case 26:
                return (ViewModelStoreOwner) ((OwnerProducerLambda) this.target).invoke();
            case 27:
                return (ViewModelStoreOwner) ((OwnerProducerLambda) this.target).invoke();
            case 28:
                return (ViewModelStoreOwner) ((OwnerProducerLambda) this.target).invoke();
            // Kinds 26, 27 and 28 and every unlisted kind end up here, so all of them need an
            // OwnerProducerLambda target.
            default:
                return (ViewModelStoreOwner) ((OwnerProducerLambda) this.target).invoke();
        }
    }
}

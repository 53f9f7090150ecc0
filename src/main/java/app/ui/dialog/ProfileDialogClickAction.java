/*
 * Carries out one of the profile dialog's click actions, picked by the index fixed at
 * construction. Index 0 logs a Firebase event and shows a MemberCardDialog. Indices 1 and 2 call
 * d0(), log an event and navigate to a profile destination. Indices 3 to 5 do the same, but only
 * while the fragment's y0 Dialog is showing. Any other index only calls d0(). Event logging and
 * navigation need the fragment's helper and are skipped when it is null.
 */
package app.ui.dialog;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import com.mivara.R;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.dialog.ProfileDialogFragment;

import app.main.MainActivityWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// Click actions of the profile dialog, selected by action index.
public final class ProfileDialogClickAction implements Function0 {
    /**
     * Action index: 0 member card, 1 my account, 2 e-coupon, 3 e-stamp, 4 my order, 5 e-voucher;
     * anything else only calls d0().
     */
    public final int action;

    public final ProfileDialogFragment fragment;

    public ProfileDialogClickAction(ProfileDialogFragment profileDialogFragment, int i) {
        this.action = i;
        this.fragment = profileDialogFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProfileDialogFragment profileDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Unlike cases 1 to 5, d0() is not called here; the member card dialog is shown
                // with the helper activity's support fragment manager, not the fragment's own.
                MainActivityWrapper mainActivityWrapper = profileDialogFragment.helper;
                if (mainActivityWrapper != null) {
                    ExtensionsKt.logFAEvent(mainActivityWrapper, FirebaseEvent.MyAccInfoMemberCard.INSTANCE);
                    MemberCardDialog memberCardDialog = new MemberCardDialog();
                    FragmentManager fragmentManager = mainActivityWrapper.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    ViewExtensionsKt.showWithTag(memberCardDialog, fragmentManager);
                }
                break;
            case 1:
                // d0() runs before the helper check, so it happens even when no helper is set and
                // no navigation follows.
                profileDialogFragment.d0();
                MainActivityWrapper mainActivityWrapper2 = profileDialogFragment.helper;
                if (mainActivityWrapper2 != null) {
                    ExtensionsKt.logFAEvent(mainActivityWrapper2, FirebaseEvent.MyAccInfoMyAccount.INSTANCE);
                    // The event is logged before navigating, and each case pairs its own
                    // FirebaseEvent with its own destination id.
                    NavigationManager.INSTANCE.toProfileDestination(R.id.myAccountFragment);
                }
                break;
            case 2:
                profileDialogFragment.d0();
                MainActivityWrapper mainActivityWrapper3 = profileDialogFragment.helper;
                if (mainActivityWrapper3 != null) {
                    ExtensionsKt.logFAEvent(mainActivityWrapper3, FirebaseEvent.MyAccInfoECoupon.INSTANCE);
                    NavigationManager.INSTANCE.toProfileDestination(R.id.myAccountECouponFragment);
                }
                break;
            case 3:
                // Cases 3 to 5 act only while y0 exists and is showing; otherwise the tap has no
                // effect at all, not even d0().
                Dialog dialog = profileDialogFragment.y0;
                if (dialog != null && dialog.isShowing()) {
                    profileDialogFragment.d0();
                    MainActivityWrapper mainActivityWrapper4 = profileDialogFragment.helper;
                    if (mainActivityWrapper4 != null) {
                        ExtensionsKt.logFAEvent(mainActivityWrapper4, FirebaseEvent.MyAccInfoEStamp.INSTANCE);
                        NavigationManager.INSTANCE.toProfileDestination(R.id.myAccountEStampFragment);
                    }
                }
                break;
            case 4:
                Dialog dialog2 = profileDialogFragment.y0;
                if (dialog2 != null && dialog2.isShowing()) {
                    profileDialogFragment.d0();
                    MainActivityWrapper mainActivityWrapper5 = profileDialogFragment.helper;
                    if (mainActivityWrapper5 != null) {
                        ExtensionsKt.logFAEvent(mainActivityWrapper5, FirebaseEvent.MyAccInfoMyOrder.INSTANCE);
                        NavigationManager.INSTANCE.toProfileDestination(R.id.myOrderFragment);
                    }
                }
                break;
            case 5:
                Dialog dialog3 = profileDialogFragment.y0;
                if (dialog3 != null && dialog3.isShowing()) {
                    profileDialogFragment.d0();
                    MainActivityWrapper mainActivityWrapper6 = profileDialogFragment.helper;
                    if (mainActivityWrapper6 != null) {
                        ExtensionsKt.logFAEvent(mainActivityWrapper6, FirebaseEvent.MyAccInfoMyEvoucher.INSTANCE);
                        NavigationManager.INSTANCE.toProfileDestination(R.id.myAccountEVoucherFragment);
                    }
                }
                break;
            default:
                // Any index outside 0 to 5 lands here.
                profileDialogFragment.d0();
                break;
        }
        // Every branch returns Unit, because Function0 requires a result.
        return unit;
    }
}

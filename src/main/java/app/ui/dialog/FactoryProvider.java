/*
 * Supplies either a ViewModelProvider.Factory or, for one id, a datastore File, choosing the work
 * by an integer fixed at construction. For every id except 12, invoke() unwraps the owner holder
 * into a ViewModelStoreOwner and returns that owner's default factory when it has one. Otherwise
 * it returns the default factory of the screen object held in this_viewModels. Id 12 treats
 * this_viewModels as a Context and returns the path
 * datastore/firebase_session_settings.preferences_pb under the application's files directory. This
 * class stores no result, so each call repeats the lookup against the objects' current state.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.StoreLocatorMapFragment;

import com.mivara.ui.dialog.LuckyDrawFlipCardDialogFragment;
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment;
import com.mivara.ui.dialog.checkout.MemberAddPickUpDialogFragment;
import com.mivara.ui.dialog.login.LoginDialogFragment;
import com.mivara.ui.dialog.product.ValbeFenDialogFragment;
import com.mivara.ui.fragment.AboutAppFragment;
import com.mivara.ui.fragment.FavouriteListFragment;
import com.mivara.ui.fragment.checkout.PaymentCompleteFragment;
import com.mivara.ui.fragment.inbox.InboxDetailFragment;
import com.mivara.ui.fragment.inbox.InboxIndexFragment;
import com.mivara.ui.fragment.login.RegisterConfirmationFragment;
import com.mivara.ui.fragment.luckydraw.LuckyDrawHistoryFragment;
import com.mivara.ui.fragment.luckydraw.LuckyDrawStartFragment;
import com.mivara.ui.fragment.news.NewsDetailFragment;
import com.mivara.ui.fragment.news.NewsIndexFragment;
import com.mivara.ui.fragment.news.NewsListFragment;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.password.ForgetPasswordMobileFragment;
import com.mivara.ui.fragment.product.PremiumCakeFragment;
import com.mivara.ui.fragment.product.ProductCategoryFragment;
import com.mivara.ui.fragment.product.ProductDetailFragment;
import com.mivara.ui.fragment.product.ProductListFragment;
import com.mivara.ui.fragment.product.SearchProductFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionConfirmFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionQ1Fragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionQ2Fragment;

import java.io.File;

/* Supplies the default ViewModelProvider.Factory for a screen's view models; case 12 resolves the session settings datastore file. */
public final class FactoryProvider extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke(): ids 0 to 28 have their own case, and any other value,
     * negative or large, goes to the default branch. The field is final, so one instance always
     * takes the same branch on every call.
     */
    public final int classId;
    /**
     * Holder read in invoke(): for every branch except 12 it is cast to o6.e_2 and unwrapped with
     * getValue(); in branch 12 it is cast to o2.j instead. It is typed Object so one class can
     * carry both kinds, and a mismatch shows up only as a ClassCastException when invoke() runs.
     */
    public final Object ownerLazy;
    /**
     * Object used as the fallback factory source, cast to the fragment or dialog type that matches
     * classId; in branch 12 it must be a Context. It is read only when the owner from ownerLazy
     * yields no factory, or always in branch 12.
     */
    public final Object this_viewModels;

    /**
     * Parameter order differs from field order: screen object first, then the id, then the owner
     * holder. Swapping the two Object arguments still compiles but fails with a ClassCastException
     * on the first invoke().
     */
    public FactoryProvider(Object thisViewModels, int classId, Object ownerLazy) {
        // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke() of Function0; it
        // must agree with the interface or Kotlin callers report the wrong arity.
        super(0);
        // Stored before the other fields, but the order is irrelevant because nothing is read
        // until invoke() runs.
        this.classId = classId;
        this.this_viewModels = thisViewModels;
        this.ownerLazy = ownerLazy;
    }

    /**
     * Dispatches on classId at every call. The return type is Object so that branch 12 can return
     * a File while all other branches return a ViewModelProvider.Factory; callers must cast
     * according to the id they built the instance with.
     */
    @Override
    public final Object invoke() {
        // Each local below is assigned in exactly one branch; only factory is shared, and every
        // branch except 12 returns through it.
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        ViewModelProvider.Factory defaultViewModelProviderFactory3;
        ViewModelProvider.Factory defaultViewModelProviderFactory9;
        ViewModelProvider.Factory defaultViewModelProviderFactory10;
        ViewModelProvider.Factory defaultViewModelProviderFactory12;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory13;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2;
        ViewModelProvider.Factory defaultViewModelProviderFactory14;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3;
        ViewModelProvider.Factory defaultViewModelProviderFactory15;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4;
        ViewModelProvider.Factory defaultViewModelProviderFactory16;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5;
        ViewModelProvider.Factory defaultViewModelProviderFactory17;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6;
        ViewModelProvider.Factory defaultViewModelProviderFactory18;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7;
        ViewModelProvider.Factory defaultViewModelProviderFactory19;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8;
        ViewModelProvider.Factory defaultViewModelProviderFactory20;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9;
        ViewModelProvider.Factory defaultViewModelProviderFactory21;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10;
        ViewModelProvider.Factory defaultViewModelProviderFactory22;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11;
        ViewModelProvider.Factory defaultViewModelProviderFactory23;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12;
        ViewModelProvider.Factory defaultViewModelProviderFactory24;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13;
        ViewModelProvider.Factory defaultViewModelProviderFactory25;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14;
        ViewModelProvider.Factory defaultViewModelProviderFactory26;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15;
        ViewModelProvider.Factory defaultViewModelProviderFactory27;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16;
        ViewModelProvider.Factory defaultViewModelProviderFactory28;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory17;
        ViewModelProvider.Factory defaultViewModelProviderFactory29;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory18;
        ViewModelProvider.Factory defaultViewModelProviderFactory30;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory19;
        ViewModelProvider.Factory defaultViewModelProviderFactory31;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory20;
        ViewModelProvider.Factory defaultViewModelProviderFactory32;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory21;
        ViewModelProvider.Factory defaultViewModelProviderFactory33;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory22;
        ViewModelProvider.Factory defaultViewModelProviderFactory34;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory23;
        ViewModelProvider.Factory factory;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory24;
        ViewModelProvider.Factory factory2;
        // Ids 0 to 24 test the owner cast and the getter in a single condition, while 25 onward
        // call the getter inside the instanceof branch; both forms give the owner's factory if it
        // is non-null, else the screen's.
        switch (this.classId) {
            // Branch for LuckyDrawFlipCardDialogFragment. Unlike the later cases it captures the
            // owner's result in factory2 rather than a numbered local, but it behaves the same
            // way.
            case 0:
                // getValue() on the holder is called on every invoke(), so whatever it returns at
                // that moment is used; if it is not a ViewModelStoreOwner, the cast throws
                // ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory is turned
                // into null here, so the next test falls through to the screen's factory instead
                // of failing.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory24 = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaultViewModelProviderFactory24 = null;
                }
                // The assignment inside the condition both tests and captures the owner's factory,
                // so the getter runs only once; a null factory from a capable owner is handled
                // like an owner without that interface.
                if (hasDefaultViewModelProviderFactory24 != null && (factory2 = hasDefaultViewModelProviderFactory24.getDefaultViewModelProviderFactory()) != null) {
                    factory = factory2;
                    // Kotlin's non-null assertion; the string is the source expression shown in
                    // the exception message if the value were null, which the test above already
                    // rules out on this path.
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback: the screen object supplies its own default factory. A wrong type in
                // this_viewModels throws ClassCastException here, and a null result makes the next
                // line throw.
                factory = ((LuckyDrawFlipCardDialogFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for OtpVerificationDialog, which is referenced without an import and so
            // resolves in this same package; the lookup order is owner first, then the dialog
            // itself.
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory23 = (HasDefaultViewModelProviderFactory) owner2;
                } else {
                    hasDefaultViewModelProviderFactory23 = null;
                }
                // Worked case: if the owner is a fragment whose default factory is non-null, that
                // factory is returned and the dialog in this_viewModels is never cast or touched.
                if (hasDefaultViewModelProviderFactory23 != null && (defaultViewModelProviderFactory34 = hasDefaultViewModelProviderFactory23.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory34;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Reached only when the owner gave no factory; the dialog's own default factory
                // becomes the result.
                factory = ((OtpVerificationDialog) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for CheckOutPickUpDateDialogFragment, with the same owner-first rule; the
            // owner may differ from the dialog itself, which lets view models be shared with that
            // owner's scope.
            case 2:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory22 = (HasDefaultViewModelProviderFactory) owner3;
                } else {
                    hasDefaultViewModelProviderFactory22 = null;
                }
                if (hasDefaultViewModelProviderFactory22 != null && (defaultViewModelProviderFactory33 = hasDefaultViewModelProviderFactory22.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory33;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the pick-up date dialog's own factory when the owner gave none.
                factory = ((CheckOutPickUpDateDialogFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for MemberAddPickUpDialogFragment; identical control flow, only the cast type
            // in the fallback differs.
            case 3:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory21 = (HasDefaultViewModelProviderFactory) owner4;
                } else {
                    hasDefaultViewModelProviderFactory21 = null;
                }
                if (hasDefaultViewModelProviderFactory21 != null && (defaultViewModelProviderFactory32 = hasDefaultViewModelProviderFactory21.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory32;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // If this_viewModels holds a different dialog type, the failure appears only on
                // this fallback path, never when the owner supplies a factory.
                factory = ((MemberAddPickUpDialogFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for LoginDialogFragment, using the owner's factory when present and the login
            // dialog's otherwise.
            case 4:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner5 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory20 = (HasDefaultViewModelProviderFactory) owner5;
                } else {
                    hasDefaultViewModelProviderFactory20 = null;
                }
                if (hasDefaultViewModelProviderFactory20 != null && (defaultViewModelProviderFactory31 = hasDefaultViewModelProviderFactory20.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory31;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback for the login dialog; the result is checked non-null just as on the
                // owner path.
                factory = ((LoginDialogFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for ValbeFenDialogFragment under the same owner-first lookup.
            case 5:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner6 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory19 = (HasDefaultViewModelProviderFactory) owner6;
                } else {
                    hasDefaultViewModelProviderFactory19 = null;
                }
                if (hasDefaultViewModelProviderFactory19 != null && (defaultViewModelProviderFactory30 = hasDefaultViewModelProviderFactory19.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory30;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback cast to ValbeFenDialogFragment, so the screen object passed for id 5
                // must be of that type.
                factory = ((ValbeFenDialogFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for AboutAppFragment; from here on most ids map to full-screen fragments
            // rather than dialogs, but the rule is unchanged.
            case 6:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner7 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory18 = (HasDefaultViewModelProviderFactory) owner7;
                } else {
                    hasDefaultViewModelProviderFactory18 = null;
                }
                if (hasDefaultViewModelProviderFactory18 != null && (defaultViewModelProviderFactory29 = hasDefaultViewModelProviderFactory18.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory29;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the about screen's own default factory.
                factory = ((AboutAppFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for FavouriteListFragment, owner factory first, then the list fragment's.
            case 7:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner8 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory17 = (HasDefaultViewModelProviderFactory) owner8;
                } else {
                    hasDefaultViewModelProviderFactory17 = null;
                }
                if (hasDefaultViewModelProviderFactory17 != null && (defaultViewModelProviderFactory28 = hasDefaultViewModelProviderFactory17.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory28;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback for the favourites list when the owner has no factory or lacks the
                // interface.
                factory = ((FavouriteListFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for PaymentCompleteFragment under the same two-step lookup.
            case 8:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner9 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory16 = (HasDefaultViewModelProviderFactory) owner9;
                } else {
                    hasDefaultViewModelProviderFactory16 = null;
                }
                if (hasDefaultViewModelProviderFactory16 != null && (defaultViewModelProviderFactory27 = hasDefaultViewModelProviderFactory16.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory27;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the payment-complete fragment's default factory.
                factory = ((PaymentCompleteFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for InboxDetailFragment; the owner holder is unwrapped anew on each call.
            case 9:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner10 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory15 = (HasDefaultViewModelProviderFactory) owner10;
                } else {
                    hasDefaultViewModelProviderFactory15 = null;
                }
                if (hasDefaultViewModelProviderFactory15 != null && (defaultViewModelProviderFactory26 = hasDefaultViewModelProviderFactory15.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory26;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the inbox detail fragment's factory.
                factory = ((InboxDetailFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for InboxIndexFragment, same owner-first rule.
            case 10:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner11 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory14 = (HasDefaultViewModelProviderFactory) owner11;
                } else {
                    hasDefaultViewModelProviderFactory14 = null;
                }
                if (hasDefaultViewModelProviderFactory14 != null && (defaultViewModelProviderFactory25 = hasDefaultViewModelProviderFactory14.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory25;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the inbox index fragment's factory.
                factory = ((InboxIndexFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for id 11, with the same owner check as the neighbouring cases before falling
            // back to the screen object.
            case 11:
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner12 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory13 = (HasDefaultViewModelProviderFactory) owner12;
                } else {
                    hasDefaultViewModelProviderFactory13 = null;
                }
                if (hasDefaultViewModelProviderFactory13 != null && (defaultViewModelProviderFactory24 = hasDefaultViewModelProviderFactory13.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory24;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // StoreLocatorMapFragment lives in app.ui rather than the com.mivara packages.
                // The lookup rule is unchanged.
                factory = ((StoreLocatorMapFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                // As elsewhere, a null fallback factory makes this assertion throw instead of
                // returning null to the caller.
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // The only branch that builds no factory: both fields are read with different types,
            // this_viewModels as a Context and ownerLazy as o2.j, and a File is returned, so
            // callers for id 12 must expect a File.
            case 12:
                // A non-Context in this_viewModels throws ClassCastException here, before any path
                // is built.
                Context context = (Context) this.this_viewModels;
                ((o2.j) this.ownerLazy).getClass();
                // stringPlus concatenates the two literals into
                // firebase_session_settings.preferences_pb.
                String fileName = Intrinsics.stringPlus("firebase_session_settings", ".preferences_pb");
                // The name comes from two literals, so this non-null parameter check cannot fail
                // here.
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // Worked example: with a files directory of <filesDir>, the result is
                // <filesDir>/datastore/firebase_session_settings.preferences_pb. The application
                // context is used so that the path does not depend on which Context was passed;
                // the File object only names the path, and nothing is created, read or written
                // here.
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            // Branch for RegisterConfirmationFragment; this resumes the owner-first factory lookup
            // after the file branch.
            case 13:
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner13 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory12 = (HasDefaultViewModelProviderFactory) owner13;
                } else {
                    hasDefaultViewModelProviderFactory12 = null;
                }
                if (hasDefaultViewModelProviderFactory12 != null && (defaultViewModelProviderFactory23 = hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory23;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the register confirmation fragment's own factory.
                factory = ((RegisterConfirmationFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for LuckyDrawHistoryFragment with the standard lookup.
            case 14:
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner14 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory11 = (HasDefaultViewModelProviderFactory) owner14;
                } else {
                    hasDefaultViewModelProviderFactory11 = null;
                }
                if (hasDefaultViewModelProviderFactory11 != null && (defaultViewModelProviderFactory22 = hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory22;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the lucky draw history fragment's factory.
                factory = ((LuckyDrawHistoryFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for LuckyDrawStartFragment with the standard lookup.
            case 15:
                ViewModelStoreOwner owner15 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner15 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory10 = (HasDefaultViewModelProviderFactory) owner15;
                } else {
                    hasDefaultViewModelProviderFactory10 = null;
                }
                if (hasDefaultViewModelProviderFactory10 != null && (defaultViewModelProviderFactory21 = hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory21;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the lucky draw start fragment's factory.
                factory = ((LuckyDrawStartFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for NewsDetailFragment; the owner factory wins when present.
            case 16:
                ViewModelStoreOwner owner16 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner16 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory9 = (HasDefaultViewModelProviderFactory) owner16;
                } else {
                    hasDefaultViewModelProviderFactory9 = null;
                }
                if (hasDefaultViewModelProviderFactory9 != null && (defaultViewModelProviderFactory20 = hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory20;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the news detail fragment's factory.
                factory = ((NewsDetailFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for NewsIndexFragment with the standard lookup.
            case 17:
                ViewModelStoreOwner owner17 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner17 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory8 = (HasDefaultViewModelProviderFactory) owner17;
                } else {
                    hasDefaultViewModelProviderFactory8 = null;
                }
                if (hasDefaultViewModelProviderFactory8 != null && (defaultViewModelProviderFactory19 = hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory19;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the news index fragment's factory.
                factory = ((NewsIndexFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for NewsListFragment with the standard lookup.
            case 18:
                ViewModelStoreOwner owner18 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner18 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory7 = (HasDefaultViewModelProviderFactory) owner18;
                } else {
                    hasDefaultViewModelProviderFactory7 = null;
                }
                if (hasDefaultViewModelProviderFactory7 != null && (defaultViewModelProviderFactory18 = hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory18;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the news list fragment's factory.
                factory = ((NewsListFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for ForgetPasswordEmailFragment, owner factory first.
            case 19:
                ViewModelStoreOwner owner19 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner19 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory6 = (HasDefaultViewModelProviderFactory) owner19;
                } else {
                    hasDefaultViewModelProviderFactory6 = null;
                }
                if (hasDefaultViewModelProviderFactory6 != null && (defaultViewModelProviderFactory17 = hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory17;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the e-mail password reset fragment's factory.
                factory = ((ForgetPasswordEmailFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for ForgetPasswordMobileFragment, owner factory first.
            case 20:
                ViewModelStoreOwner owner20 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner20 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory5 = (HasDefaultViewModelProviderFactory) owner20;
                } else {
                    hasDefaultViewModelProviderFactory5 = null;
                }
                if (hasDefaultViewModelProviderFactory5 != null && (defaultViewModelProviderFactory16 = hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory16;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the mobile password reset fragment's factory.
                factory = ((ForgetPasswordMobileFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for PremiumCakeFragment with the standard lookup.
            case 21:
                ViewModelStoreOwner owner21 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner21 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory4 = (HasDefaultViewModelProviderFactory) owner21;
                } else {
                    hasDefaultViewModelProviderFactory4 = null;
                }
                if (hasDefaultViewModelProviderFactory4 != null && (defaultViewModelProviderFactory15 = hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory15;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the premium cake fragment's factory.
                factory = ((PremiumCakeFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for ProductCategoryFragment with the standard lookup.
            case 22:
                ViewModelStoreOwner owner22 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner22 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory3 = (HasDefaultViewModelProviderFactory) owner22;
                } else {
                    hasDefaultViewModelProviderFactory3 = null;
                }
                if (hasDefaultViewModelProviderFactory3 != null && (defaultViewModelProviderFactory14 = hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory14;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the product category fragment's factory.
                factory = ((ProductCategoryFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for ProductDetailFragment with the standard lookup.
            case 23:
                ViewModelStoreOwner owner23 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner23 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) owner23;
                } else {
                    hasDefaultViewModelProviderFactory2 = null;
                }
                if (hasDefaultViewModelProviderFactory2 != null && (defaultViewModelProviderFactory13 = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory13;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the product detail fragment's factory.
                factory = ((ProductDetailFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for ProductListFragment, the last case using the combined condition form.
            case 24:
                ViewModelStoreOwner owner24 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner24 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner24;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory12 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    factory = defaultViewModelProviderFactory12;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                    return factory;
                }
                // Fallback to the product list fragment's factory.
                factory = ((ProductListFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            // Branch for SearchProductFragment. Here the getter runs inside the instanceof branch,
            // so a non-capable owner and a null factory both leave the local null and lead to the
            // same fallback.
            case 25:
                ViewModelStoreOwner owner25 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner25 instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelProviderFactory2 = ((HasDefaultViewModelProviderFactory) owner25).getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory2 = null;
                }
                // A single null test now picks the source; both arms assert non-null and meet at
                // the shared return below.
                if (defaultViewModelProviderFactory2 != null) {
                    factory = defaultViewModelProviderFactory2;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                } else {
                    // Fallback to the search fragment's factory, cast from this_viewModels.
                    factory = ((SearchProductFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                }
                return factory;
            // Branch for AccountDeletionConfirmFragment, with the same structure as id 25.
            case 26:
                ViewModelStoreOwner owner26 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner26 instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) owner26).getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory = null;
                }
                if (defaultViewModelProviderFactory != null) {
                    factory = defaultViewModelProviderFactory;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                } else {
                    // Fallback to the deletion confirmation fragment's factory.
                    factory = ((AccountDeletionConfirmFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                }
                return factory;
            // Branch for AccountDeletionMessageFragment, with the same structure as id 25.
            case 27:
                ViewModelStoreOwner owner27 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner27 instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelProviderFactory9 = ((HasDefaultViewModelProviderFactory) owner27).getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory9 = null;
                }
                if (defaultViewModelProviderFactory9 != null) {
                    factory = defaultViewModelProviderFactory9;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                } else {
                    // Fallback to the deletion message fragment's factory.
                    factory = ((AccountDeletionMessageFragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                }
                return factory;
            // Branch for AccountDeletionQ1Fragment, with the same structure as id 25.
            case 28:
                ViewModelStoreOwner owner28 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner28 instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelProviderFactory10 = ((HasDefaultViewModelProviderFactory) owner28).getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory10 = null;
                }
                if (defaultViewModelProviderFactory10 != null) {
                    factory = defaultViewModelProviderFactory10;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                } else {
                    // Fallback to the first deletion question fragment's factory.
                    factory = ((AccountDeletionQ1Fragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                }
                return factory;
            // Handles id 29 and every id outside 0 to 28. Worked case: with id 40 and an owner
            // that has a factory, that factory is returned and this_viewModels is never cast, so
            // an unexpected id can go unnoticed.
            default:
                ViewModelStoreOwner owner29 = (ViewModelStoreOwner) ((o6.e_2) this.ownerLazy).getValue();
                if (owner29 instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelProviderFactory3 = ((HasDefaultViewModelProviderFactory) owner29).getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory3 = null;
                }
                if (defaultViewModelProviderFactory3 != null) {
                    factory = defaultViewModelProviderFactory3;
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                } else {
                    // Fallback cast to AccountDeletionQ2Fragment; any other screen object reaching
                    // the default branch throws ClassCastException here.
                    factory = ((AccountDeletionQ2Fragment) this.this_viewModels).getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                }
                return factory;
        }
    }
}

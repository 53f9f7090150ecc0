/*
 * Routes a no-argument call to one of many targets, chosen by the index fixed at construction.
 * Most indexes cast the stored object to a provider type and forward to its invoke, a few return
 * the stored fragment itself, and some validate a file or a bundle before returning it. The
 * target's runtime type must match what its index expects, or the cast fails with
 * ClassCastException. Indexes 13, 18, 22 and 25, and every index outside 0 to 28, cast the target
 * to this same class, so a call can pass through several instances before reaching a leaf.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import app.datastore.MemberCardDialogFragment;
import app.home.wiring.HomeFragmentLambda;
import app.inbox.callbacks.InboxDetailArgsProvider;
import app.news.nav.NewsDetailArgsProvider;
import app.news.nav.NewsListArgumentsSupplier;
import app.ui.RequireActivityProvider;
import app.ui.dialog.FactoryProvider;
import app.ui.register.RequireActivityLambda;
import forgetpassword.LazyFragmentProvider;

import android.os.Bundle;

import com.mivara.ui.fragment.inbox.InboxIndexFragment;
import com.mivara.ui.fragment.luckydraw.LuckyDrawHistoryFragment;
import com.mivara.ui.fragment.luckydraw.LuckyDrawIntroFragment;
import com.mivara.ui.fragment.luckydraw.LuckyDrawPickCardFragment;
import com.mivara.ui.fragment.luckydraw.LuckyDrawStartFragment;
import com.mivara.ui.fragment.news.NewsIndexFragment;
import com.mivara.ui.fragment.password.ForgetPasswordMobileFragment;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentDispatchLambda extends Lambda implements Function0 {
    /**
     * Held as Object so that one class can wrap fragments and provider lambdas alike; its meaning
     * depends on caseIndex.
     */
    public final Object target;

    public final int caseIndex;

    /**
     * The index comes first here, the reverse of the parameter order in CheckOutOwnerLambda's
     * constructor.
     */
    public FragmentDispatchLambda(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Indexes 0 and 1 forward the same way; the wrapped CheckOutOwnerLambda's own
                // index decides what comes back.
                return ((CheckOutOwnerLambda) this.target).invoke();
            case 1:
                return ((CheckOutOwnerLambda) this.target).invoke();
            case 2:
                return ((FragmentArgsProvider) this.target).invoke();
            case 3:
                return ((HomeFragmentLambda) this.target).invoke();
            case 4:
                return ((HomeFragmentLambda) this.target).invoke();
            case 5:
                return ((HomeFragmentLambda) this.target).invoke();
            case 6:
                return ((HomeFragmentLambda) this.target).invoke();
            case 7:
                return ((HomeFragmentLambda) this.target).invoke();
            case 8:
                return ((HomeFragmentLambda) this.target).invoke();
            case 9:
                return ((HomeFragmentLambda) this.target).invoke();
            case 10:
                // Registers the file path so that only one DataStore is active per file
                File file = (File) ((MemberCardDialogFragment) this.target).fileProducer.invoke();
                // The key is the absolute path string rather than the File object, so two distinct
                // File instances that give the same path collide.
                String address = file.getAbsolutePath();
                // The check and the add happen under one lock, so two threads with the same path
                // cannot both pass. For a given path, the first call adds it and the second
                // throws, because this method only ever adds to the set.
                synchronized (MemberCardDialogFragment.activeFilesLock) {
                    Set<String> set = app.datastore.MemberCardDialogFragment.activeFiles;
                    if (!set.contains(address)) {
                        Intrinsics.checkNotNullExpressionValue(address, "it");
                        set.add(address);
                    } else {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                }
                return file;
            case 11:
                return ((InboxDetailArgsProvider) this.target).invoke();
            case 12:
                // Indexes 12, 17, 21, 24 and 28 return the target cast to a fragment type, with no
                // further work.
                return (InboxIndexFragment) this.target;
            case 13:
                return ((FragmentDispatchLambda) this.target).invoke();
            case 14:
                return ((RequireActivityProvider) this.target).invoke();
            case 15:
                return ((RequireActivityLambda) this.target).invoke();
            case 16:
                // The file's extension must be "preferences_pb"
                File file2 = (File) ((FactoryProvider) this.target).invoke();
                // Only the file's name goes into the check, so its directory plays no part; a
                // mismatch throws instead of returning the file.
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (P7.k_2.z0('.', name, "").equals("preferences_pb")) {
                    return file2;
                } else {
                    throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
                }
            case 17:
                return (LuckyDrawHistoryFragment) this.target;
            case 18:
                return ((FragmentDispatchLambda) this.target).invoke();
            case 19:
                // The fragment's field is returned only when it is non-null; otherwise the same
                // null-arguments message as CheckOutOwnerLambda's index 3 is thrown. Index 20 does
                // the same for LuckyDrawPickCardFragment.
                Bundle bundle = ((LuckyDrawIntroFragment) this.target).v;
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + ((LuckyDrawIntroFragment) this.target) + " has null arguments");
            case 20:
                Bundle bundle2 = ((LuckyDrawPickCardFragment) this.target).v;
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException("Fragment " + ((LuckyDrawPickCardFragment) this.target) + " has null arguments");
            case 21:
                return (LuckyDrawStartFragment) this.target;
            case 22:
                return ((FragmentDispatchLambda) this.target).invoke();
            case 23:
                return ((NewsDetailArgsProvider) this.target).invoke();
            case 24:
                return (NewsIndexFragment) this.target;
            case 25:
                return ((FragmentDispatchLambda) this.target).invoke();
            case 26:
                return ((NewsListArgumentsSupplier) this.target).invoke();
            case 27:
                return ((LazyFragmentProvider) this.target).invoke();
            case 28:
                return (ForgetPasswordMobileFragment) this.target;
            // Every index above 28 and every negative index ends here and forwards to another
            // FragmentDispatchLambda, so a target of any other type throws ClassCastException.
            default:
                return ((FragmentDispatchLambda) this.target).invoke();
        }
    }
}

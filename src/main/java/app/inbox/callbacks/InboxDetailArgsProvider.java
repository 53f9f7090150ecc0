/*
 * One lambda class does two jobs, picked by variant. Variant 0 returns the fragment's arguments
 * Bundle and throws IllegalStateException when it is null. Any other variant returns the fragment
 * itself.
 */
package app.inbox.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.inbox.InboxDetailFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InboxDetailArgsProvider extends Lambda implements Function0 {
    public final int variant;
    public final InboxDetailFragment thisRef;

    public InboxDetailArgsProvider(InboxDetailFragment inboxDetailFragment, int variant) {
        super(0);
        this.variant = variant;
        this.thisRef = inboxDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the Bundle path; 1 or any other value falls to default.
        switch (this.variant) {
            case 0:
                Fragment fragment = this.thisRef;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.thisRef;
        }
    }
}

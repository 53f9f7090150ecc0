/*
 * Holds the two navigation arguments for a later account-deletion step and rebuilds them from a
 * Bundle in fromBundle. fromBundle requires key "q1" with a non-null string, and key
 * "other_reason", whose value may be null. equals, hashCode and toString all work on the values of
 * both fields.
 */
package melvemex;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class AccountDeletionQ2Args implements NavArgs {
    /**
     * Must be non-null for hashCode, which calls q1.hashCode() without a check; fromBundle
     * guarantees this.
     */
    public final String q1;
    /**
     * May be null: fromBundle only requires the key to exist, and hashCode maps null to 0.
     */
    public final String otherReason;

    public AccountDeletionQ2Args(String q1, String otherReason) {
        this.q1 = q1;
        this.otherReason = otherReason;
    }

    public static final AccountDeletionQ2Args fromBundle(Bundle bundle) {
        // Whether the bundle holds "q1"
        if (!checks.BundleArgsChecker.hasArgument(bundle, "bundle", AccountDeletionQ2Args.class, "q1")) {
            throw new IllegalArgumentException("Required argument \"q1\" is missing and does not have an android:defaultValue");
        }
        // getString gives null both for a stored null and for a value that is not a String, so
        // either case ends in the non-null error below.
        String string = bundle.getString("q1");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"q1\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("other_reason")) {
            throw new IllegalArgumentException("Required argument \"other_reason\" is missing and does not have an android:defaultValue");
        }
        // The key's presence is enough; a null value is passed on as otherReason.
        String str = bundle.getString("other_reason");
        return new AccountDeletionQ2Args(string, str);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(q1) + hash(otherReason), using 0 for a null otherReason; for example,
        // a q1 hashing to 2 with a null otherReason gives 62.
        int hashCode = this.q1.hashCode() * 31;
        String str = this.otherReason;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDeletionQ2Args)) {
            return false;
        }
        AccountDeletionQ2Args accountDeletionQ2Args = (AccountDeletionQ2Args) obj;
        // Intrinsics.areEqual compares null-safely, so two instances with equal q1 and both
        // otherReason null are equal, which agrees with hashCode.
        if (!Intrinsics.areEqual(this.q1, accountDeletionQ2Args.q1) || !Intrinsics.areEqual(this.otherReason, accountDeletionQ2Args.otherReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return o0.F_2.f(new StringBuilder("AccountDeletionQ2FragmentArgs(q1=").append(this.q1).append(", otherReason="), this.otherReason,
                ")");
    }
}

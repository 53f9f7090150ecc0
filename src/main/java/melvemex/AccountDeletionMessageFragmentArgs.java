/*
 * Holds the three navigation arguments of the deletion message screen and rebuilds them from a
 * Bundle. fromBundle checks q1, then q2, then other_reason, and throws IllegalArgumentException at
 * the first failure. equals, hashCode and toString compare, hash and print all three fields.
 */
package melvemex;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.O_2;

import androidx.navigation.NavArgs;
import navigation.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDeletionMessageFragmentArgs implements NavArgs {
    /**
     * Can be null, because fromBundle only checks that the other_reason key exists and accepts a
     * null value for it.
     */
    public final String otherReason;
    public final String q1;
    public final String q2;

    public AccountDeletionMessageFragmentArgs(String str, String str2, String str3) {
        this.q1 = str;
        this.q2 = str2;
        this.otherReason = str3;
    }

    /**
     * Sets the Bundle's class loader to this class's loader, then reads the arguments. q1 and q2
     * need a key and a non-null value, while other_reason needs only the key. For instance,
     * q1="x", q2="y" and other_reason=null succeed with a null otherReason, whereas leaving out q2
     * throws before other_reason is examined.
     */
    public static final AccountDeletionMessageFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AccountDeletionMessageFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("q1")) {
            throw new IllegalArgumentException("Required argument \"q1\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("q1");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"q1\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("q2")) {
            throw new IllegalArgumentException("Required argument \"q2\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("q2");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"q2\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("other_reason")) {
            throw new IllegalArgumentException("Required argument \"other_reason\" is missing and does not have an android:defaultValue");
        }
        return new AccountDeletionMessageFragmentArgs(string, string2, bundle.getString("other_reason"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDeletionMessageFragmentArgs)) {
            return false;
        }
        AccountDeletionMessageFragmentArgs accountDeletionMessageFragmentArgs = (AccountDeletionMessageFragmentArgs) obj;
        // Intrinsics.areEqual compares with null handling, so holders that both have a null
        // otherReason are equal.
        if (!Intrinsics.areEqual(this.q1, accountDeletionMessageFragmentArgs.q1) || !Intrinsics.areEqual(this.q2, accountDeletionMessageFragmentArgs.q2) || !Intrinsics.areEqual(this.otherReason, accountDeletionMessageFragmentArgs.otherReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // q1.hashCode runs without a null check and depends on q1 being non-null, as fromBundle
        // ensures. Code that calls the constructor directly must not pass a null q1.
        int hash = O_2.j(this.q2, this.q1.hashCode() * 31, 31);
        String str = this.otherReason;
        // A null otherReason contributes 0, which matches equals treating two nulls as equal.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccountDeletionMessageFragmentArgs(q1=");
        builder.append(this.q1);
        builder.append(", q2=");
        builder.append(this.q2);
        builder.append(", otherReason=");
        return StringFormatter.appendTail(builder, this.otherReason, ")");
    }
}

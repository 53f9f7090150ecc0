// Stand-in for the app's obfuscated name of kotlin.NoWhenBranchMatchedException (D0.c_2): hands on to the served library.
package D0;

import kotlin.NoWhenBranchMatchedException;

public final class c_2 extends NoWhenBranchMatchedException {
    /** kind picks the merged class; only 0 (NoWhenBranchMatchedException) is used. */
    public c_2(int kind) {
        super();
    }
}

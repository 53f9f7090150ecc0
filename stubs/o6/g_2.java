// Stand-in for the app's obfuscated name of kotlin.NoWhenBranchMatchedException (o6.g_2): hands on to the served library.
package o6;

import kotlin.NoWhenBranchMatchedException;

public final class g_2 extends NoWhenBranchMatchedException {
    public g_2() {
        super();
    }
}

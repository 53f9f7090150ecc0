// Stand-in for the app's obfuscated name of kotlin.collections.EmptyList (p6.EmptyList): hands on to the served library.
package p6;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}

// Stand-in for the app's obfuscated name of kotlin.jvm.internal.Lambda (z6.j): hands on to the served library.
package z6;

import kotlin.jvm.internal.Lambda;

public abstract class j<R> extends Lambda<R> {
    public j(int arity) {
        super(arity);
    }
}

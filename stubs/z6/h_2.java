// Stand-in for the app's obfuscated name of kotlin.jvm.internal.FunctionReferenceImpl (z6.h_2): hands on to the served library.
package z6;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

// Stand-in for the app's obfuscated name of kotlin.jvm.functions.Function1 (y6.b_2): hands on to the served library.
package y6;

/** Implementors are real Function1s; a plain Function1 is not a b_2. */
public interface b_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

// Stand-in for the app's obfuscated name of kotlin.jvm.functions.Function0 (y6.a_2): hands on to the served library.
package y6;

/** Implementors are real Function0s; a plain Function0 is not an a_2. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}

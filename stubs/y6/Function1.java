// Stand-in for the app's obfuscated name of kotlin.jvm.functions.Function1 (y6.Function1): hands on to the served library.
package y6;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

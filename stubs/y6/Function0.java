// Stand-in for the app's obfuscated name of kotlin.jvm.functions.Function0 (y6.Function0): hands on to the served library.
package y6;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}

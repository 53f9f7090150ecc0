// Stand-in for the app's obfuscated name of kotlin.jvm.internal.Reflection (z6.s_2): hands on to the served library.
package z6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    /** The reflection factory; the code only calls b on it. */
    public static final s_2 a = new s_2();

    private s_2() {
    }

    /** getOrCreateKotlinClass */
    public KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

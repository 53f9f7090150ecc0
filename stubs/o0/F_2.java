// Stand-in for the app's obfuscated name of an R8 synthetic outline (o0.F_2): shared string-building
// helpers that R8 pulled out of the app's toString methods and address formatting.
package o0;

public final class F_2 {
    private F_2() {
    }

    /** a followed by b. */
    public static String c(String a, String b) {
        return a + b;
    }

    /** Appends value and then end to sb, and returns the text. */
    public static String e(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends value and then end to sb, and returns the text. */
    public static String f(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

// Stand-in for the app's obfuscated name of R8-outlined helpers: string joins and a data-class hashCode step (androidx.datastore.preferences.protobuf.O_2).
package androidx.datastore.preferences.protobuf;

public final class O_2 {
    private O_2() {
    }

    /** (value.hashCode() + hash) * multiplier: adds a non-null String field to a running data-class hash. */
    public static int j(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** prefix followed by value, e.g. "negative size: " + size. */
    public static String l(int value, String prefix) {
        return prefix + value;
    }

    /** The five strings joined in order. */
    public static String n(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}

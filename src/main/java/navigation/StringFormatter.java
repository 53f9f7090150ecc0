package navigation;

/** Tail of the data-class style toString of the Args classes: appends the last value and the closing text. */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendTail(builder, value, suffix);
    }

    /** Joins a note and the text that follows it as two lines, e.g. a field's note and a reminder. */
    public static String combine(String first, String second) {
        return first + "\n" + second;
    }
}

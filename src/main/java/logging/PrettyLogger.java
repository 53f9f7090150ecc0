/*
 * Writes messages to the Android log, either in a single call or split into lines with each line
 * prefixed by a vertical bar.
 */
package logging;

import android.util.Log;

import printing.LogPrinter;

public final class PrettyLogger {
    public boolean enabled;
    public int minLevel;
    public int maxLength;
    public LogPrinter printer;
    public String tagPrefix;

    public void println(String tag, int level, String message) {
        // A null tag becomes NO_TAG before it reaches Log.println.
        if (tag == null) { tag = "NO_TAG"; }
        Log.println(level, tag, message);
    }

    // Prints each line of the message separately, prefixed with a vertical bar.
    public void printLines(String tag, int level, String message) {
        String delimiter = System.getProperty("line.separator");
        // split treats the separator as a regex. For example, "a\nb" with a "\n" separator gives
        // two calls, "│ a" and "│ b".
        String[] lines = message.split(delimiter);

        int len = lines.length;
        for (int i = 0; i < len; i++) {
            String line = lines[i];
            println(tag, level, "\u2502 " + line);
        }
    }
}

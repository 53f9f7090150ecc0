/*
 * Logger that becomes the shared instance when built with mode 0, with helpers that format values
 * coarsely, describe the device screen and log discarded hits with their reason.
 */
package app.tagmanager;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AnalyticsLogger extends AnalyticsTracker
{
    /**
     * Only 0 has an effect in onInitialize; other values leave instance untouched.
     */
    public final int mode;
    public static AnalyticsLogger instance;

    public AnalyticsLogger(AnalyticsContext c, int mode)
    {
        super(c);
        this.mode = mode;
    }

    private void clearCache() {}
    private void clearState() {}

    // Numbers of two or more digits are reduced to their order-of-magnitude range
    public static final String formatValue(Object obj)
    {
        if (obj == null)
            return null;
        if (obj instanceof Integer)
            obj = Long.valueOf(((Integer) obj).longValue());
        if (obj instanceof Long) {
            Long long0 = (Long) obj;
            if (Math.abs(long0.longValue()) < 100L)
                return obj.toString();
            char c = obj.toString().charAt(0);
            String abs = String.valueOf(Math.abs(long0.longValue()));
            // The '-' prefix is kept only for negative input and goes before both ends of the
            // range.
            String s = "-";
            StringBuilder stringBuilder = new StringBuilder();
            if (c != '-') s = "";
            stringBuilder.append(s);
            long k = Math.round(Math.pow(10.0d, abs.length() - 1));
            stringBuilder.append(k);
            stringBuilder.append("...");
            stringBuilder.append(s);
            long l = Math.round(Math.pow(10.0d, abs.length()) - 1.0d);
            stringBuilder.append(l);
            return stringBuilder.toString();
        } else if (obj instanceof Boolean) {
            return obj.toString();
        } else {
            if (obj instanceof Throwable)
                return obj.getClass().getCanonicalName();
            return "-";
        }
    }

    @Override
    public final void onInitialize()
    {
        // mode 0 registers this logger as the shared instance
        if (mode == 0) {
            // The assignment happens under the class monitor, so concurrent initializations set
            // instance one at a time.
            synchronized (AnalyticsLogger.class) {
                instance = this;
                return;
            }
        }
    }

    public ScreenInfo buildScreenInfo()
    {
        checkInitialized();
        Context context = (Context) getAnalyticsContext().context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ScreenInfo si = new ScreenInfo();
        si.language = (Util.toLanguageTag(Locale.getDefault()));
        si.screenWidth = dm.widthPixels;
        si.screenHeight = dm.heightPixels;
        return si;
    }

    public void logDiscardedHit(Hit hit, String reason)
    {
        String str = hit.toString();
        log("Discarding hit. ".concat(reason), str);
    }

    public void logDiscardedParams(String s, HashMap hashmap) {
        // Joins entries as key=value pairs separated by commas in the map's iteration order, e.g.
        // "a=1,b=2"; keys and values are cast to String.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) hashmap.entrySet()) {
            if (sb.length() > 0)
                sb.append(',');
            sb.append((String)entry.getKey());
            sb.append('=');
            sb.append((String)entry.getValue());
        }

        String s2 = sb.toString();
        log("Discarding hit. ".concat(s), s2);
    }

}

/*
 * Static helpers over a Configuration's locales; getLocales returns configuration.getLocales()
 * directly.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleListHelper {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, Placeholder placeholder) {
        configuration.setLocales(null);
    }
}

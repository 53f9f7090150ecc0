/*
 * Exposes one shared, mutable array of four integer resource identifiers.
 */
package app.ui.theme;

public abstract class ThemeStyleables {
    public static final int[] themeAttrs = {2130903103, 2130903418, 2130903514, 2130904193};
}

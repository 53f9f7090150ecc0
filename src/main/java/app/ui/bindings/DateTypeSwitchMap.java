/*
 * Builds, once at class load, an int table sized to DateType.values() that a switch over DateType
 * indexes to reach case labels 1 to 4. Each write sits in its own try, so a NoSuchFieldError
 * leaves that slot at 0 instead of failing class initialization.
 */
package app.ui.bindings;

/**
 * Switch table from {@link DateType} constants to case labels.
 */
public abstract class DateTypeSwitchMap {
    public static final int[] $SwitchMap$app$ui$bindings$DateType;

    static {
        int[] values = new int[DateType.values().length];
        try {
            DateType dateType = DateType.Date;
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DateType dateType = DateType.Date;
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DateType dateType = DateType.Date;
            values[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DateType dateType = DateType.Date;
            values[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$bindings$DateType = values;
    }
}

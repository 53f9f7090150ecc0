/*
 * Builds four tables that turn enum ordinals into switch case numbers for DisplayMode,
 * DisplayState, ToolbarIcon and AppToolbarEvent. Each array is sized to its enum's constant count,
 * and slots that are not set stay 0, which matches no case. Each write sits in its own try that
 * catches NoSuchFieldError, so a constant that is missing leaves only that slot at 0 and the class
 * still initialises.
 */
package app.ui.bindings;

import com.mivara.data.model.enumeration.AppToolbarEvent;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$ui$bindings$DisplayMode;
    public static final int[] $SwitchMap$app$ui$bindings$DisplayState;
    public static final int[] $SwitchMap$app$ui$bindings$ToolbarIcon;
    public static final int[] $SwitchMap$com$mivara$data$model$enumeration$AppToolbarEvent;

    static {
        // Case numbers do not follow ordinal order here: ordinal 2 gives 1, 3 gives 2, 1 gives 3
        // and 0 gives 4.
        int[] displayModeMap = new int[DisplayMode.values().length];
        try {
            displayModeMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayModeMap[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayModeMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayModeMap[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$bindings$DisplayMode = displayModeMap;
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3 in order.
        int[] displayStateMap = new int[DisplayState.values().length];
        try {
            displayStateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayStateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            displayStateMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$bindings$DisplayState = displayStateMap;
        // Ordinals 0 to 5 map to cases 1 to 6 in order.
        int[] toolbarIconMap = new int[ToolbarIcon.values().length];
        try {
            toolbarIconMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarIconMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarIconMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarIconMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarIconMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarIconMap[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$bindings$ToolbarIcon = toolbarIconMap;
        // Unlike the fixed indices above, these slots come from ordinal() at run time, so MENU
        // always gives 1 and CART gives 6, whatever order the enum declares them in.
        int[] toolbarEventMap = new int[AppToolbarEvent.values().length];
        try {
            toolbarEventMap[AppToolbarEvent.MENU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarEventMap[AppToolbarEvent.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarEventMap[AppToolbarEvent.HOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarEventMap[AppToolbarEvent.CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarEventMap[AppToolbarEvent.SHARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolbarEventMap[AppToolbarEvent.CART.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivara$data$model$enumeration$AppToolbarEvent = toolbarEventMap;
    }
}

/*
 * Lookup table from PlayerState ordinals to switch case numbers: only ordinal 2 maps to case 1,
 * and every other slot stays 0.
 */
package app.ui.bindings;

public abstract class PlayerStateSwitchMap {
    public static final int[] $SwitchMap$l5$d;

    static {
        int[] playerStateMap = new int[com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.values().length];
        try {
            playerStateMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$l5$d = playerStateMap;
    }
}

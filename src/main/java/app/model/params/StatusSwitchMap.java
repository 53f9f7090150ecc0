/*
 * Builds, once at class load, the table that switch statements over Status index by ordinal.
 */
package app.model.params;

import com.mivara.data.api.Status;

public abstract class StatusSwitchMap {
    // Case index for each Status constant, used when switching over a Status.
    public static final int[] $SwitchMap$com$mivara$data$api$Status;

    static {
        // LOADING, SUCCESS and FAILURE get 1, 2 and 3; any other constant stays 0, and a constant
        // absent at run time raises NoSuchFieldError, which is caught so its slot stays 0.
        int[] indices = new int[Status.values().length];
        try {
            indices[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Status.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mivara$data$api$Status = indices;
    }
}

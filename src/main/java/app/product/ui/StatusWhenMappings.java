package app.product.ui;

import com.mivara.data.api.Status;

// Maps Status ordinals to the case indices of switches over Status.
public abstract class StatusWhenMappings {
    public static final int[] $SwitchMap$com$mivara$data$api$Status;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            // Only LOADING maps to 1. Every other status stays 0 and reaches a switch's default.
            mapping[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivara$data$api$Status = mapping;
    }
}

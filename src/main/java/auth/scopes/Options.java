package auth.scopes;

import java.util.Arrays;

import common.Preconditions;
import options.ApiOptions;

/**
 * Stateless options; INSTANCE is the shared value.
 */
public final class Options implements ApiOptions {

    public static final Options INSTANCE = new Options();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Options)) {
            return false;
        }
        // No comparison reads a field, so the result never depends on either instance's state.
        return
                Preconditions.equal(null, null)
                        && Preconditions.equal(null, null)
                        && Preconditions.equal(null, null)
                        && Preconditions.equal(null, null)
                        && Preconditions.equal(null, null);
    }

    @Override
    public int hashCode() {
        // Hashes a fixed array, so every instance returns the same value, which keeps hashCode
        // consistent with an equals that reads no field.
        return Arrays.hashCode(new Object[] {
                false,
                Boolean.valueOf(false),
                null,
                Boolean.valueOf(false),
                Boolean.valueOf(false),
                null,
                null,
                null,
                null
        });
    }
}

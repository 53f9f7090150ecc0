/*
 * A single shared options value with no fields, used where Play services expects ApiOptions. Any
 * two Options instances are equal, because every field comparison compares null with null. The
 * hash is a fixed constant built from the same default values.
 */
package auth.scopes;

import java.util.Arrays;

import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.internal.Objects;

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
        return
                Objects.equal(null, null)
                        && Objects.equal(null, null)
                        && Objects.equal(null, null)
                        && Objects.equal(null, null)
                        && Objects.equal(null, null);
    }

    @Override
    public int hashCode() {
        // The hash is built only from constants, so every instance gets the same hash, which stays
        // consistent with equals.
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

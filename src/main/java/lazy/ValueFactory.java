/*
 * A shared singleton that builds PresentValue holders: create checks the value and the
 * verification mode, then wraps them with INSTANCE as their factory.
 */
package lazy;

import format.StringFormatter;

import runtime.Intrinsics;

/**
 * Wraps a value together with a verification mode.
 */
public final class ValueFactory {
    public static final ValueFactory INSTANCE = new ValueFactory();

    public static PresentValue create(int verificationMode, Object value) {
        ValueFactory factory = INSTANCE;
        Intrinsics.checkNotNullParameter("<this>", value);
        StringFormatter.checkParameter(verificationMode, "verificationMode");
        return new PresentValue(value, verificationMode, factory);
    }
}

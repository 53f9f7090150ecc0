/*
 * Holds a non-null value together with its verification mode and factory. filter returns this same
 * holder when the predicate accepts the value. Otherwise it passes the value, message, factory and
 * mode to a new InvalidValidator.
 */
package lazy;

import format.StringFormatter;

import runtime.Intrinsics;

/**
 * 持有一个存在的值。
 * filter 在条件成立时返回自身，否则返回 InvalidValidator。
 */
public final class PresentValue extends ValueHolder {
    public final Object value;
    public final int verificationMode;
    public final ValueFactory factory;

    public PresentValue(Object value, int verificationMode, ValueFactory factory) {
        super();
        Intrinsics.checkNotNullParameter("value", value);
        StringFormatter.checkParameter(verificationMode, "verificationMode");
        this.value = value;
        this.verificationMode = verificationMode;
        this.factory = factory;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final ValueHolder filter(String str, functions.Function1 function1) {
        // The predicate's result is cast to Boolean and unboxed, so the predicate must return a
        // non-null Boolean.
        if (((Boolean) function1.invoke(this.value)).booleanValue()) {
            return this;
        }
        return new InvalidValidator(this.value, str, this.factory, this.verificationMode);
    }
}

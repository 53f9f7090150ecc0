/*
 * Fold step that ignores each element and returns the running count plus one, so folding from 0
 * over three elements yields 3.
 */
package app.flow;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CountElementsReducer extends Lambda implements Function2 {
    public static final CountElementsReducer COUNTER = new CountElementsReducer(2);

    public CountElementsReducer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object count, Object element) {
        return Integer.valueOf(((Number) count).intValue() + 1);
    }
}

/*
 * A Value that signals control flow in script evaluation: break, continue, null or undefined, or a
 * return that carries a value. The four shared constants carry only a label. The Value constructor
 * builds a return signal, and unwrap hands back its returnValue.
 */
package app.tagmanager;

import common.NullChecks;

public final class ControlFlowSignal extends Value {
    public static final ControlFlowSignal BREAK = new ControlFlowSignal("BREAK");
    public static final ControlFlowSignal CONTINUE = new ControlFlowSignal("CONTINUE");
    public static final ControlFlowSignal NULL = new ControlFlowSignal("NULL");

    public static final ControlFlowSignal UNDEFINED = new ControlFlowSignal("UNDEFINED");

    public final String label;

    public final boolean isReturn;

    public final Value returnValue;

    /**
     * Label-only signals have isReturn false and no return value, so unwrap returns null for them.
     */
    public ControlFlowSignal(String label) {
        this.label = label;
        this.isReturn = false;
        this.returnValue = null;
    }

    /**
     * The returned value must be non-null, and the label is always "RETURN".
     */
    public ControlFlowSignal(Value value) {
        NullChecks.checkNotNull(value);
        this.label = "RETURN";
        this.isReturn = true;
        this.returnValue = value;
    }

    @Override
    public final Object unwrap() {
        return returnValue;
    }

    @Override
    public final String toString() {
        return label;
    }
}

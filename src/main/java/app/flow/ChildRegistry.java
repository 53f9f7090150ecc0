/*
 * Abstract registry that reports whether a FlowNode is held and lists its child continuations.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public abstract class ChildRegistry {
    public abstract Continuation[] childrenOf(FlowNode node);

    public abstract boolean contains(FlowNode node);
}

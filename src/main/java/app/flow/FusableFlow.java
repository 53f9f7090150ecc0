/*
 * Flow that can build a derived flow from a coroutine context, an int and a BufferOverflow policy.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;

public interface FusableFlow extends kotlinx.coroutines.flow.Flow {
    kotlinx.coroutines.flow.Flow fuse(CoroutineContext coroutineContext, int i, kotlinx.coroutines.channels.BufferOverflow bufferPolicy);
}

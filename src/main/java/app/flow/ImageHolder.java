/*
 * Channel flow whose create builds a new instance over the same upstream with the given context,
 * int and buffer policy, leaving this one unchanged.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;

public final class ImageHolder extends ChannelFlowBase {
    @Override
    public final AbstractChannelFlow create(CoroutineContext coroutineContext, int i, T7.a_2 bufferPolicy) {
        return new ImageHolder(this.upstream, coroutineContext, i, bufferPolicy);
    }

    public ImageHolder(U7.o_2 upstream, CoroutineContext coroutineContext, int i, T7.a_2 bufferPolicy) {
        super(upstream, coroutineContext, i, bufferPolicy);
    }
}

package app.flow;

import kotlin.coroutines.CoroutineContext;

public interface FusableFlow extends U7.g_2 {
    U7.g_2 fuse(CoroutineContext coroutineContext, int i, T7.a_2 bufferPolicy);
}

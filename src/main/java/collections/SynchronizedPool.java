/*
 * Runs the inherited acquire and releaseUnique while holding one public lock object, so that calls
 * to either method from different threads do not overlap while they use the pool.
 */
package collections;

import runtime.Intrinsics;

/**
 * 对象池，获取和释放实例时都持有锁。
 */
public final class SynchronizedPool extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedPool(int capacity) {
        super(capacity);
    }

    @Override
    public final Object acquire() {
        Object instance;
        synchronized (this.lock) {
            instance = super.acquire();
        }
        return instance;
    }

    @Override
    public final boolean releaseUnique(Object info) {
        boolean s;
        // The null check runs before the lock is taken.
        Intrinsics.checkNotNullParameter("instance", info);
        synchronized (this.lock) {
            s = super.releaseUnique(info);
        }
        return s;
    }
}

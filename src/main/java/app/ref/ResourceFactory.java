/*
 * Builds ResourcePool instances of a given size, and every pool shares the one static sharedPool
 * PoolConfig.
 */
package app.ref;

import app.config.PoolConfig;
import app.pool.ResourcePool;

public abstract class ResourceFactory {

    public static final PoolConfig sharedPool = new PoolConfig(4);

    public static ResourcePool create(int poolSize, ObjectFactory objectFactory) {
        O.d recyclerPool = new O.d(poolSize);
        return new ResourcePool(recyclerPool, objectFactory, sharedPool, 1);
    }

}

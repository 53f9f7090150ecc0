package collections

/**
A bounded pool for recycling objects of type [T].

The pool is backed by an array and has a maximum size.
When released and the pool is full, objects are simply dropped.
This pool is not thread-safe; external synchronization is required
if used from multiple threads.
*/
public class ObjectPool<T : Any> {
    /**
     * Slots below size hold pooled items and every slot from size up is null.
     */
    private var size: Int = 0
    private val items: Array<Any?>

    constructor(maxSize: Int) {
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        this.items = arrayOfNulls<Any?>(maxSize)
    }

    /**
     * Default capacity is 256 slots.
     */
    constructor() {
        this.items = arrayOfNulls<Any?>(256)
    }

    /**
    Release an instance if there is room.

    Implementation detail: Instances that are released while the pool is
    full are simply ignored (dropped).
    */
    public fun release(instance: T) {
        val n = size
        val arr = items
        if (n < arr.size) {
            arr[n] = instance
            size = n + 1
        }
        // else: pool full, drop (well, don't put back in)
    }

    /**
    Acquire an instance from the pool, or null if none available.
    */
    public fun acquire(): T? {
        val n = size
        if (n > 0) {
            // Takes the most recently released item first (LIFO).
            val newSize = n - 1
            @Suppress("UNCHECKED_CAST")
            val item = items[newSize] as T
            // Nulls the vacated slot so the pool holds no reference to an item it has handed out.
            items[newSize] = null
            size = newSize
            return item
        }
        return null
    }

    /**
    Release an instance if there is room.

    Implementation detail: Released items that may exceed the size of the
    pool are simply ignored. Throws if the instance is already in the pool.
    */
    public fun releaseUnique(instance: T): Boolean {
        // Identity check (===) over every pooled item, so each call costs O(size).
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")

            }
        }

        val n = size
        val arr = items
        if (n < arr.size) {
            arr[n] = instance
            size = n + 1
            return true
        }

        // else: pool full, drop (well, don't put back in)
        return false
    }

}

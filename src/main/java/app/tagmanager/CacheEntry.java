/*
 * Holds one mutable millisecond timestamp, refreshed per container by the loader.
 */
package app.tagmanager;

public final class CacheEntry
{
    public long timestamp;

    public CacheEntry()
    {
    }
}

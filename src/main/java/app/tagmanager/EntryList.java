/*
 * Presents an EntrySetView's interleaved key/value array as a read-only list of map entries.
 */
package app.tagmanager;

import java.util.AbstractMap;

public final class EntryList extends AbstractValueList
{
    public final EntrySetView map;

    public EntryList(EntrySetView entrySet)
    {
        map = entrySet;
    }

    @Override
    public final Object get(int i)
    {
        Util.checkElementIndex(i, map.size);
        // keys and values are stored interleaved
        int j = i + i;
        // Entry 1 pairs entries[2] with entries[3]; the getClass calls throw NullPointerException
        // if either slot is null.
        Object key = map.entries[j];
        key.getClass();
        Object value = map.entries[j + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size()
    {
        return map.size;
    }
}

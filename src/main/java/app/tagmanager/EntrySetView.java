/*
 * Set of a map's entries backed by an interleaved key/value array, with size fixed when the view
 * is built. Iteration and copying go through an EntryList made on first need and kept in
 * cachedList, while membership asks the map itself.
 */
package app.tagmanager;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends ImmutableSetView
{
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    public EntrySetView(ImmutableMap map, Object[] entries)
    {
        size = map.size();
        this.map = map;
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object obj)
    {
        if (obj instanceof Map.Entry) {
            Object key = ((Map.Entry)obj).getKey();
            Object value = ((Map.Entry)obj).getValue();
            // An entry is contained only when its value is non-null and equals the map's value for
            // that key, so an entry with a null value is never found.
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] array)
    {
        Object list = cachedList;
        if (list == null) {
            list = asList();
            cachedList = (AbstractValueList)list;
        }
        return ((AbstractValueList)list).copyInto(array);
    }

    @Override
    public final Iterator iterator()
    {
        Object list = cachedList;
        if (list == null) {
            list = asList();
            cachedList = (AbstractValueList)list;
        }
        return ((AbstractValueList)list).listIterator(0);
    }

    public final AbstractValueList asList()
    {
        return new EntryList(this);
    }

    @Override
    public final int size()
    {
        return size;
    }
}

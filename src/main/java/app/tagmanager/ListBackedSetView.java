/*
 * Set view that answers membership through the map but iterates, copies and counts through the
 * list.
 */
package app.tagmanager;

import java.util.Iterator;

public final class ListBackedSetView extends ImmutableSetView
{
    public final transient ImmutableMap map;
    public final transient ValueList list;

    public ListBackedSetView(ImmutableMap map, ValueList list)
    {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(Object obj)
    {
        // An object counts as a member whenever the map returns non-null for it as a key.
        return map.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] array)
    {
        return list.copyInto(array);
    }

    @Override
    public final Iterator iterator()
    {
        return list.listIterator(0);
    }

    @Override
    public final int size()
    {
        map.getClass();
        return list.size();
    }
}

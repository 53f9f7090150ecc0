/*
 * Read-only list over the first length slots of an array; slots past length are ignored, and EMPTY
 * is a shared zero-length instance.
 */
package app.tagmanager;

public final class ImmutableArray extends AbstractValueList
{
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
    public final transient int length;
    public final transient Object[] elements;

    public ImmutableArray(int len, Object[] elements)
    {
        this.elements = elements;
        this.length = len;
    }

    @Override
    public final int copyInto(Object[] array)
    {
        // The target must hold at least length slots from index 0; the count copied is returned.
        System.arraycopy(elements, 0, array, 0, length);
        return length;
    }

    @Override
    public final Object[] backingArray()
    {
        return elements;
    }

    @Override
    public final int backingArrayEnd()
    {
        return length;
    }

    @Override
    public final int backingArrayStart()
    {
        return 0;
    }

    @Override
    public final Object get(int n)
    {
        Util.checkElementIndex(n, length);
        Object obj = elements[n];
        // Throws NullPointerException if the stored element is null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size()
    {
        return length;
    }
}

/*
 * Iterator that yields one stored value, which may be null, exactly once.
 */
package app.tagmanager;

import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends UnmodifiableIterator
{
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object obj)
    {
        value = obj;
    }

    @Override
    public final boolean hasNext()
    {
        return !consumed;
    }

    @Override
    public final Object next()
    {
        // A second call to next throws NoSuchElementException; hasNext turns false after the
        // first.
        if (consumed) {
            throw new NoSuchElementException();
        } else {
            consumed = true;
            return value;
        }
    }
}

/*
 * Checked exception thrown during resource parsing; the loader catches it and treats the fetch as
 * failed.
 */
package app.tagmanager;

public final class CorruptResourceException extends Exception
{
    public CorruptResourceException(String message)
    {
        super(message);
    }
}

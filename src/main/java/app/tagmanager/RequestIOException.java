/*
 * IOException subtype with only a message, catchable apart from other IOExceptions.
 */
package app.tagmanager;

import java.io.IOException;

public final class RequestIOException extends IOException
{
    public RequestIOException(String s) {
        super(s);
    }
}

/*
 * Binder interface whose single method hands a ResultProxy to the implementer.
 */
package ipc.callback;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    void dispatch(ResultProxy resultProxy);
}

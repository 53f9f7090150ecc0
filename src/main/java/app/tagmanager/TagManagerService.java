/*
 * Declares the remote calls that TagManagerServiceProxy sends as Binder transactions 101, 3, 102
 * and 2.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IInterface;

public interface TagManagerService extends IInterface {

    void logEvent(String method, Bundle bundle, String source, long timestamp, boolean flag);

    void dispatch();

    void stop();

    void loadResource(String s, String s1, String s2, ContainerService callback);
}

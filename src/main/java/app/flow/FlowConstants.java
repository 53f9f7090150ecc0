/*
 * Exposes the ViewModelStoreProvider singleton as DEFAULT, fixed once when the class is
 * initialised.
 */
package app.flow;

public abstract class FlowConstants {
    public static final ViewModelStoreProvider DEFAULT;

    static {
        ViewModelStoreProvider viewModelStoreProvider = ViewModelStoreProvider.INSTANCE;
        DEFAULT = viewModelStoreProvider;
    }
}

package app.main;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;

import com.mivara.helper.AppRuntime;

/**
 * Mirrors connectivity into AppRuntime. The flag becomes true on any available network and false
 * in onUnavailable or onLost.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        AppRuntime.INSTANCE.setNetworkAvailable(true);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        AppRuntime.INSTANCE.setNetworkAvailable(false);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        AppRuntime.INSTANCE.setNetworkAvailable(false);
    }
}

package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

import core.LocaleListInterface;

/**
 * Forwards connectivity changes to the listener as a single available-or-not flag.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final LocaleListInterface listener;

    public NetworkStateCallback(LocaleListInterface localeListInterface) {
        this.listener = localeListInterface;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // Reports true on every available network, so a later loss of any one network reports
        // false even if another is still up.
        this.listener.setNetworkAvailable(true);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        this.listener.setNetworkAvailable(false);
    }
}

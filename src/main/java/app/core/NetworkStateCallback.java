package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashSet;
import java.util.Set;

import core.LocaleListInterface;

/**
 * Forwards connectivity changes to the listener as a single available-or-not flag.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final LocaleListInterface listener;
    private final Set<Network> availableNetworks = new HashSet<>();

    public NetworkStateCallback(LocaleListInterface localeListInterface) {
        this.listener = localeListInterface;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // Tracks every available network, so a later loss of one network reports
        // false only when no other is still up.
        this.availableNetworks.add(network);
        this.listener.setNetworkAvailable(true);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        this.availableNetworks.remove(network);
        this.listener.setNetworkAvailable(!this.availableNetworks.isEmpty());
    }
}

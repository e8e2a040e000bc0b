package core;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

import app.core.NetworkStateCallback;

/**
 * Connectivity as live data: true while a network is up, false while none is. It starts from the
 * current state when first observed and follows the default network's callbacks while observed.
 */
public final class LocaleListInterface extends LiveData<Boolean> {
    private final ConnectivityManager connectivityManager;
    private final NetworkStateCallback networkCallback = new NetworkStateCallback(this);

    public LocaleListInterface(Application application) {
        this.connectivityManager =
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        setValue(activeNetwork != null && activeNetwork.isConnected());
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    public void setNetworkAvailable(boolean available) {
        postValue(available);
    }
}

package core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityLiveDataTest {

    @Test
    public void startsFromTheCurrentNetworkAndFollowsItsLossAndReturn() {
        Application app = ApplicationProvider.getApplicationContext();
        List<Boolean> seen = new ArrayList<>();
        LocaleListInterface connectivity = new LocaleListInterface(app);
        connectivity.observeForever(seen::add);
        assertEquals(List.of(true), seen);

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, connectivity.getValue());

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true, false, true), seen);

        // Switching networks: the new one is up before the old one is lost.
        Network next = ShadowNetwork.newInstance(2);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(next);
            callback.onLost(network);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, connectivity.getValue());
    }
}

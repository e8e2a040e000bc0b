package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.FacebookSdk;
import com.facebook.appevents.cloudbridge.SettingsAPIFields;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudBridgeSettingsTest {
    private SharedPreferences saved;

    @Before
    @SuppressWarnings("deprecation")
    public void startFacebookSdk() {
        Context context = ApplicationProvider.getApplicationContext();
        FacebookSdk.setApplicationId("1234567890");
        FacebookSdk.setClientToken("client-token");
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setExecutor(task -> { }); // the SDK's background calls to its servers never run
        FacebookSdk.sdkInitialize(context);
        saved = context.getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
    }

    @Test
    public void savesCredentialsOnlyWhenAllThreeArePresent() {
        HashMap<String, Object> partial = new HashMap<>();
        partial.put(SettingsAPIFields.DATASETID.getRawValue(), "set-1");
        partial.put(SettingsAPIFields.URL.getRawValue(), "https://bridge.example.com");
        CloudBridgeSettings.saveCredentials(partial);
        assertFalse(saved.contains(SettingsAPIFields.DATASETID.getRawValue()));

        HashMap<String, Object> full = new HashMap<>(partial);
        full.put(SettingsAPIFields.ACCESSKEY.getRawValue(), 42);
        CloudBridgeSettings.saveCredentials(full);
        assertEquals("set-1", saved.getString(SettingsAPIFields.DATASETID.getRawValue(), null));
        assertEquals("https://bridge.example.com", saved.getString(SettingsAPIFields.URL.getRawValue(), null));
        assertEquals("42", saved.getString(SettingsAPIFields.ACCESSKEY.getRawValue(), null));
        assertTrue(CloudBridgeSettings.tag.endsWith("CloudBridgeSettings"));
    }
}

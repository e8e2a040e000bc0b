package device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {

    @After
    public void clear() {
        CrashShieldHandler.resetCrashingObjects();
        CrashShieldHandler.disable();
        DeviceIdentity.anonymousId = null;
    }

    @Test
    public void anonymousIdIsOneRandomUuidPerProcess() {
        DeviceIdentity.anonymousId = null;
        String id = DeviceIdentity.getAnonymousId();
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, DeviceIdentity.getAnonymousId());
        DeviceIdentity.anonymousId = null;
        assertNotEquals(id, DeviceIdentity.getAnonymousId());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void crashShieldedClassAnswersNull() {
        FacebookSdk.setApplicationId("1234567890");
        FacebookSdk.setClientToken("client-token");
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setExecutor(task -> { }); // the SDK's background calls to its servers never run
        FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext());
        CrashShieldHandler.enable();
        CrashShieldHandler.handleThrowable(new IllegalStateException("boom"), DeviceIdentity.class);
        assertNull(DeviceIdentity.getAnonymousId());
        assertNull(DeviceIdentity.anonymousId);
    }
}

/*
 * Holds process-wide device state in a singleton of public mutable fields and flags.
 * `getAnonymousId` creates a random UUID string on first use and returns that same string
 * afterwards. Any failure is handed to `CrashShieldHandler` and turned into a null result.
 */
package device

import android.hardware.SensorManager

import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object DeviceIdentity {
    @Volatile
    @JvmField
    var initialized: Boolean = false

    @JvmField
    val enabledFlag = AtomicBoolean(true)

    @JvmField
    val runningFlag = AtomicBoolean(false)

    @JvmField
    val sensorHolder = LocaleListInterface()

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    var sensorListener: ViewIndexer? = null

    @JvmField
    var anonymousId: String? = null

    @JvmStatic
    public fun getAnonymousId(): String? {
        // Once CrashShieldHandler has disabled this class, null is returned without generating an id.
        if (CrashShieldHandler.isObjectCrashing(DeviceIdentity::class.java)) {
            return null
        }

        try {
            // The id lives only in this field, so it stays the same until the field is reassigned.
            if (anonymousId == null) {
                anonymousId = UUID.randomUUID().toString()
            }
            return anonymousId as String
        } catch (th: Throwable) {
            // Reporting the throwable to the handler lets it mark this class as crashing.
            CrashShieldHandler.handleThrowable(th, DeviceIdentity::class.java)
            return null
        }
    }
}

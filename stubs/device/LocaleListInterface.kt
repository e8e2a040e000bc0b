// Stand-in for com.facebook.appevents.codeless.ViewIndexingTrigger (internal to the served
// facebook-core, so Kotlin outside it cannot name it): the shake listener that DeviceIdentity
// holds. DeviceIdentity only creates it, so it has no members.
package device

class LocaleListInterface

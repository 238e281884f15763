package tracking

import java.util.function.Supplier

/**
 * The driver's settings as the trip screen reads them (EventHub.source): settings.values.snapshot()
 * is the driver's current profile ([profile]: the session's driverProfile, a ConfigValue; null
 * before the session has one).
 */
class SettingsHolder(@JvmField val profile: Supplier<Any?>) {
    @JvmField
    val settings = Settings()

    inner class Settings {
        @JvmField
        val values = Values()
    }

    inner class Values {
        fun snapshot(): Any? = profile.get()
    }
}

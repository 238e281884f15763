package parcel

/** The user's consent choices (flags as ints), the consent version and when it was last confirmed. */
class ConsentSettings(
    @JvmField val analyticsEnabled: Int,
    @JvmField val crashlyticsEnabled: Int,
    @JvmField val consentVersion: Long?,
    @JvmField val lastConfirmedAtMillis: Long?,
    @JvmField val locationEnabled: Int
)

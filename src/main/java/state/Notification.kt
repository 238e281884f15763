package state

/** A notification shown to the driver: texts, level, request id, issue time, link and channel. */
class Notification(
    @JvmField val title: String?,
    @JvmField val level: Status,
    @JvmField val body: String?,
    @JvmField val requestId: String?,
    @JvmField val issuedAtMillis: Long?,
    @JvmField val deepLink: String?,
    @JvmField val channel: Channel?
)

/** Notification level, parcelled by name. No caller names a constant, so none is declared and valueOf fails. */
enum class Status

/** Notification channel, parcelled by name. As [Status], no constant is known. */
enum class Channel

/** Who to contact: shown name and terms link. */
class Contact(@JvmField val displayName: String?, @JvmField val termsUrl: String?)

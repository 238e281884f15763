package payment

import android.os.Parcelable

/** Payment flow states: nothing started yet. */
object Idle

/** Payment flow state: ready, with the data the provider handed back. */
class Ready(@JvmField val metadata: Parcelable?)

/** Payment flow state: failed with [cause]. */
class Failed(@JvmField val cause: Throwable)

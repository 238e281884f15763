package appcore

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

/** A running app instance and its application context; once deleted, ensureActive fails. */
class AppInstance(@JvmField val application: Context) {
    @JvmField val deleted = AtomicBoolean()

    fun ensureActive() = check(!deleted.get()) { "FirebaseApp was deleted" }
}

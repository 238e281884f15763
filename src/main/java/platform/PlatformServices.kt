package platform

import android.app.Application
import app.logging.NetworkException
import java.io.IOException

/**
 * The device platform's services: the application they run in and how its failures read. Where a
 * build has none, callers hold null and refuse captcha.
 */
open class PlatformServices(@JvmField val application: Application) {
    /** A failure with an IOException among its causes becomes NetworkException, which is retried; others stay. */
    open fun captchaError(e: Throwable): Throwable {
        var c: Throwable? = e
        while (c != null) {
            if (c is IOException) return NetworkException(e)
            c = c.cause
        }
        return e
    }
}

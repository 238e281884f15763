package wrappers

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import platform.PlatformServices

/**
 * A held value with a kind. Kind 24 holds the platform and, as an error resumer, fails with the
 * platform's reading of a captcha setup error; other kinds only hold [primary] (a listener
 * registration, a lazy crash reporter).
 */
class TaggedValue @JvmOverloads constructor(@JvmField val primary: Any?, @JvmField val kind: Int = 0) :
    Function<Throwable, SingleSource<Any>> {
    override fun apply(e: Throwable): SingleSource<Any> = Single.error((primary as PlatformServices).captchaError(e))

    /**
     * Takes a held listener registration off (Remote Config's realtime updates): its listener
     * leaves the handler's listeners, so it hears no more updates.
     */
    fun cancel() {
        val registration = primary as registration.ListenerRegistration
        val handler = registration.handler as remoteconfig.RemoteConfig.RealtimeHandler
        synchronized(handler) {
            handler.primary.remove(registration.listener)
        }
    }
}

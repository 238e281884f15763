/*
 * Creates a reCAPTCHA tasks client for one site key and records how that attempt is going in
 * state, attemptsLeft, error and client. initClient turns the Play Services Task into an RxJava
 * Single and maps it through PaymentSettings.recaptchaClientWrapper. It subscribes with
 * InitHandler kinds 0, 1 and 2 for subscribe, success and error, and keeps the Disposable so the
 * next request can cancel it. When there is no platform, initClient sets state 4, stores an
 * IllegalStateException and flushes pendingListeners through notifyPending.
 */
package app.logging

import app.pix.keyregistration.DispatchConsumer
import app.init.PaymentSettings
import app.ui.overlay.ActionDispatcher
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import platform.PlatformServices
import taskbridge.TaskSource
import wrappers.TaggedValue
import java.util.ArrayList
import java.util.Objects
import java.util.function.BiConsumer

class CaptchaClientManager(
    @JvmField val traces: AttributeStoreProvider,
    @JvmField val platform: PlatformServices?
) {
    @JvmField
    val logger = Logger.forClass(CaptchaClientManager::class.java)
    @JvmField
    val pendingListeners = ArrayList<Any?>()
    @JvmField
    var state = 0
    @JvmField
    var client: CaptchaToken? = null
    @JvmField
    var subscription: Disposable? = null
    @JvmField
    var attemptsLeft = 3
    @JvmField
    var error: Throwable? = null
    @JvmField
    var siteKey: String? = null
    @JvmField
    var token: CaptchaToken? = null
    @JvmField
    var errorHandler: SafeAttributeStore? = null

    /**
     * Copies and clears the list before dispatching, so listeners added during dispatch wait for
     * the next flush. A null consumer throws at the !! before any listener runs, but the list has
     * already been cleared.
     */
    fun notifyPending(consumer: BiConsumer<*, *>?) {
        val pending = ArrayList<Any?>(pendingListeners)
        pendingListeners.clear()
        pending.forEach(DispatchConsumer(consumer!!, 15))
    }

    /** The same as initClient (the name DispatchSupplier kind 12 calls it by). */
    fun initialize(key: String?) = initClient(key)

    fun initClient(key: String?) {
        val platform = this.platform
        if (platform == null) {
            error =
                IllegalStateException("Captcha client initialization requested when there's no platform implementation. It shouldn't be requested.")
            state = 4
            notifyPending(
                ActionDispatcher(
                    this,
                    9
                )
            )
            return
        }
        // State 1 skips the same-key check, so a request made in state 1 always starts over. In
        // any other state an equal key returns early; with state 0, a null siteKey and a null key,
        // nothing happens.
        if (state != 1) {
            if (Objects.equals(siteKey, key)) {
                return
            }
            // Resets the budget before the decrement below, so switching keys after state 3 leaves
            // attemptsLeft at 2.
            if (state == 3) {
                attemptsLeft = 3
                logger.warn(IllegalStateException("Captcha client initialization requested second time with another key with already existing client. It is not recommended."))
            }
            client = null
        }
        state = 2
        siteKey = key
        // Disposes the previous request so its InitHandler callbacks no longer arrive after a
        // newer key is requested.
        subscription?.dispose()
        // Counts each request: the first call takes attemptsLeft from 3 to 2.
        attemptsLeft--
        logger.info("ReCaptchaV3 client requested.")
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(
            platform.application,
            key
        )
        val source = Single.create(TaskSource(tasksClient))
        // A failed Task is replaced by the Single that TaggedValue(platform, 24) supplies, and the
        // map below then runs on that replacement.
        val withPlatform = source.onErrorResumeNext(TaggedValue(platform, 24))
        val mapped = withPlatform.map(PaymentSettings.recaptchaClientWrapper)
        // The doOnSubscribe handler runs during subscribe, before this assignment stores the new
        // Disposable.
        subscription = mapped.doOnSubscribe(InitHandler(this, 0))
            .subscribe(InitHandler(this, 1), InitHandler(this, 2))
    }
}

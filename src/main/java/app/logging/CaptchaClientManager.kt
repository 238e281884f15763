package app.logging

import adapters.ConsumerAdapter
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import handlers.StateNotifier
import hooks.Plugins
import logging.Logger
import platform.ClientMapper
import platform.PlatformServices
import singles.SourceSingle
import subscribers.CallbackObserver
import support.Disposals
import taskbridge.TaskSource
import transforms.CallbackSingle
import transforms.MappedSingle
import wrappers.TaggedValue
import java.util.ArrayList
import java.util.Objects
import java.util.function.BiConsumer

class CaptchaClientManager(
    @JvmField val config: CaptchaConfig?,
    @JvmField val platform: PlatformServices?
) {
    @JvmField
    val logger = Logger.forClass(CaptchaClientManager::class.java)
    @JvmField
    val pendingCallbacks = ArrayList<Any?>()
    @JvmField
    var state = 0
    @JvmField
    var session: CaptchaSession? = null
    @JvmField
    var subscription: CallbackObserver? = null
    @JvmField
    var attemptsLeft = 3
    @JvmField
    var error: Throwable? = null
    @JvmField
    var siteKey: String? = null
    @JvmField
    var token: CaptchaToken? = null

    fun notifyPending(consumer: BiConsumer<*, *>?) {
        // The list is copied and cleared before dispatch so callbacks that enqueue again land in
        // the fresh list instead of the one being iterated.
        val pending = ArrayList<Any?>(pendingCallbacks)
        pendingCallbacks.clear()
        pending.forEach(ConsumerAdapter(consumer, 15))
    }

    fun initClient(key: String?) {
        val platform = this.platform
        // With no platform the manager goes straight to state 4 and fails every pending callback
        // instead of throwing.
        if (platform == null) {
            error =
                IllegalStateException("Captcha client initialization requested when there's no platform implementation. It shouldn't be requested.")
            state = 4
            notifyPending(
                StateNotifier(
                    this,
                    9
                )
            )
            return
        }
        // Outside state 1, a repeat request for the same key is ignored; a different key drops the
        // current session and, from state 3, restores the attempt budget.
        if (state != 1) {
            if (Objects.equals(siteKey, key)) {
                return
            }
            if (state == 3) {
                attemptsLeft = 3
                logger.warn(IllegalStateException("Captcha client initialization requested second time with another key with already existing client. It is not recommended."))
            }
            session = null
        }
        state = 2
        siteKey = key
        // The previous subscription is disposed so a stale client result cannot complete after the
        // new request.
        Disposals.dispose(subscription)
        // Each request uses one attempt; starting from 3, the third request in a row leaves 0.
        attemptsLeft--
        logger.info("ReCaptchaV3 client requested.")
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(
            platform.application,
            key
        )
        val source = Plugins.wrap(SourceSingle(TaskSource(tasksClient), 1))
        val withPlatform = Plugins.wrap(MappedSingle(source, TaggedValue(platform, 24), 2))
        val mapped = Plugins.wrap(MappedSingle(withPlatform, ClientMapper.INSTANCE, 1))
        subscription = Plugins.wrap(CallbackSingle(mapped, CaptchaCallbacks(this, 0), 1))
            .subscribe(CaptchaCallbacks(this, 1), CaptchaCallbacks(this, 2))
    }
}

package app.init

import android.app.Activity
import app.activity.RxResultProcessingActivity
import com.google.android.recaptcha.RecaptchaTasksClient
import java.util.Optional
import java.util.logging.Logger

/**
 * Mapper and predicate over optional activities and reCAPTCHA clients; [kind] selects the behaviour.
 */
class PaymentSettings(val kind: Int) : Nh.i_2, Nh.h_2 {

    companion object {
        @JvmField
        val presentFilter = PaymentSettings(1)

        @JvmField
        val activityExtractor = PaymentSettings(2)

        @JvmField
        val recaptchaClientWrapper = PaymentSettings(3)

        @JvmField
        val rxActivityExtractor = PaymentSettings(4)

        @JvmField
        val rxActivityFilter = PaymentSettings(5)

        /**
         * Returns the shared phone number util, creating it on first use.
         */
        @JvmStatic
        val phoneNumberUtil: G7.d_2
            get() {
                val logger: Logger = G7.d_2.h
                val lock = G7.d_2::class.java
                synchronized(lock) {
                    // Built at most once under the class lock, so concurrent first calls share one
                    // instance.
                    if (G7.d_2.w == null) {
                        val provider = I7.a_2.d
                        // Throwing here leaves w null, so the next call tries again.
                        val metadataLoader = provider.b
                            ?: throw IllegalArgumentException("metadataLoader could not be null.")
                        val metadataSource = F2.r_2(provider.c, metadataLoader, provider.a)
                        val instance = G7.d_2(metadataSource, D3.z_2.C())
                        synchronized(lock) {
                            G7.d_2.w = instance
                        }
                    }
                    return G7.d_2.w
                }
            }
    }

    /**
     * Kinds 2 and 4 unwrap the Optional, which throws NoSuchElementException when it is empty, so
     * filter first with presentFilter or rxActivityFilter. Every other kind, including 1 and 5,
     * wraps the argument as a RecaptchaTasksClient.
     */
    override fun apply(t: Any): Any = when (kind) {
        2 -> (t as Optional<*>).get() as Activity
        4 -> (t as Optional<*>).get() as RxResultProcessingActivity
        else -> RecaptchaClientHolder(t as RecaptchaTasksClient)
    }

    /**
     * Kind 1 only checks presence. Every other kind also requires the value to be a
     * RxResultProcessingActivity.
     */
    override fun test(t: Any): Boolean = when (kind) {
        1 -> (t as Optional<*>).isPresent
        else -> {
            val activity = (t as Optional<*>)
            activity.isPresent && activity.get() is RxResultProcessingActivity
        }
    }

}

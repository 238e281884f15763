/*
 * Bundles five stream operators into one class, with the integer kind choosing what apply and test
 * do. apply unwraps an Optional to an Activity (kind 2) or an RxResultProcessingActivity (kind 4);
 * any other kind wraps a RecaptchaTasksClient in a RecaptchaClientHolder. test checks presence for
 * kind 1; any other kind checks for a present RxResultProcessingActivity. The companion shares one
 * instance per kind and gives access to the phone number util.
 */
package app.init

import android.app.Activity
import app.activity.RxResultProcessingActivity
import com.google.android.recaptcha.RecaptchaTasksClient
import java.util.Optional
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * Mapper and predicate over optional activities and reCAPTCHA clients; [kind] selects the behaviour.
 */
class PaymentSettings(val kind: Int) : Predicate<Any>, Function<Any, Any> {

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
        val phoneNumberUtil: PhoneNumberUtil
            get() = PhoneNumberUtil.getInstance()
    }

    override fun apply(t: Any): Any = when (kind) {
        // Optional.get throws on an empty optional, so kinds 2 and 4 rely on a presence filter
        // such as presentFilter running upstream.
        2 -> (t as Optional<*>).get() as Activity
        4 -> (t as Optional<*>).get() as RxResultProcessingActivity
        else -> RecaptchaClientHolder(t as RecaptchaTasksClient)
    }

    /**
     * Only kind 1 skips the type check, so an optional holding a plain Activity passes it but
     * fails every other kind.
     */
    override fun test(t: Any): Boolean = when (kind) {
        1 -> (t as Optional<*>).isPresent
        else -> {
            val activity = (t as Optional<*>)
            activity.isPresent && activity.get() is RxResultProcessingActivity
        }
    }

}

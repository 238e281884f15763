package app.init

import app.logging.CaptchaToken
import com.google.android.recaptcha.RecaptchaTasksClient

/**
 * Holds a reCAPTCHA tasks client so it can be passed where a CaptchaToken is expected.
 */
class RecaptchaClientHolder(val recaptchaClient: RecaptchaTasksClient) : CaptchaToken {
    /** The client tokens are requested from (ResultSupplier kind 3). */
    val tasksClient: RecaptchaTasksClient get() = recaptchaClient
}

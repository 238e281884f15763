package app.recaptcha;

import android.app.Activity;

import app.connection.PushFallbackHandler;
import app.util.TimedValue;

/**
 * What a reCAPTCHA check runs in: the activity that shows it, the session that asked for it, and
 * the request under way (its disposable and start time), if any.
 */
public final class RecaptchaContext {
    public final Activity activity;
    public PushFallbackHandler session;
    public TimedValue pendingRequest;

    public RecaptchaContext(Activity activity) {
        this.activity = activity;
    }
}

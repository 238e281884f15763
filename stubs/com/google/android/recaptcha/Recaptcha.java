package com.google.android.recaptcha;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for reCAPTCHA Enterprise (com.google.android.recaptcha:recaptcha is not served). The client is given,
 * but with no Google service to score the device every token request fails, as it does offline.
 */
public final class Recaptcha {
    private Recaptcha() {}

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        RecaptchaTasksClient client = action -> Tasks.forException(
                new IllegalStateException("reCAPTCHA service unavailable for site key " + siteKey + ", action " + action.action));
        return Tasks.forResult(client);
    }
}

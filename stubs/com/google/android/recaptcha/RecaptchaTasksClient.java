package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** Stands in for reCAPTCHA Enterprise's client (not served): asks for a token for an action. */
public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}

package com.google.android.recaptcha;

/** Stands in for reCAPTCHA Enterprise's action (com.google.android.recaptcha:recaptcha is not served): a named action. */
public final class RecaptchaAction {
    public final String action;

    private RecaptchaAction(String action) { this.action = action; }

    public static RecaptchaAction custom(String action) { return new RecaptchaAction(action); }
}

package app.captcha;

import app.recaptcha.RecaptchaContext;

/**
 * A screen that can host a reCAPTCHA check; the code sender asks it once per attachment for the
 * context to run the check in.
 */
public interface RideListener {
    RecaptchaContext createCaptcha();
}

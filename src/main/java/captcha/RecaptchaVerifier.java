package captcha;

import logging.Logger;

/** Asks reCAPTCHA whether the user is a person before a code is sent; logger tells how it went. */
public final class RecaptchaVerifier {
    public final Logger logger = Logger.forClass(RecaptchaVerifier.class);
    public final String siteKey;

    public RecaptchaVerifier(String siteKey) {
        this.siteKey = siteKey;
    }
}

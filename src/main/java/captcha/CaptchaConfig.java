package captcha;

/** How strongly the captcha guards a request (see app.config.CaptchaSettings for its level). */
public class CaptchaConfig {
}

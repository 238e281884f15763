package captcha;

/** Gives the latest captcha token, which a captcha-protected top-up sends with its request. */
public interface CaptchaSource {
    Token current();

    interface Token {
        String getToken();
    }
}

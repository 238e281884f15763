package app.logging;

/**
 * Marker type for a ready captcha client.
 */
public interface CaptchaToken {
}

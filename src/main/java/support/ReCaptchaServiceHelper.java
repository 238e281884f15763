package support;

/**
 * Maps the captcha manager's state to the step a token request takes: 0 no client yet (state 0
 * or 1: start one), 1 a client is being made (state 2: wait for it), 2 a client is ready (state 3),
 * 3 the manager failed (state 4 and any other).
 */
public final class ReCaptchaServiceHelper {
    private ReCaptchaServiceHelper() { }

    public static int ordinal(int state) {
        switch (state) {
            case 0:
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 3;
        }
    }
}

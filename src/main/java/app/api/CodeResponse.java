package app.api;

import java.util.ArrayList;

/**
 * Server answer to a verification code request (sign-up and contact change): status, the phone the
 * code went to, the code length (0 keeps the screen's current one), the resend deadline and the
 * channels the code may come by; the code screen starts from it.
 * Timeout is an absolute time in millis compared with Clock.now(), not a duration.
 */
public final class CodeResponse {
    public CodeStatus status;
    public String phone;
    public int codeLength;
    public long timeout;
    public ArrayList<VerificationChannel> channels;
}

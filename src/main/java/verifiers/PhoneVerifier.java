package verifiers;

import app.api.VerificationChannel;
import lambdas.ActionLambda;
import verification.VerificationLambda;

/**
 * Checks a phone number over one channel (a code by SMS or a missed call): activator starts the
 * check, callback reports its state, listener is who the screen told to hear of it.
 */
public final class PhoneVerifier {
    public final VerificationChannel channel;
    public final ActionLambda activator;
    public final VerificationLambda callback;
    public Object listener;

    public PhoneVerifier(VerificationChannel channel, ActionLambda activator, VerificationLambda callback) {
        this.channel = channel;
        this.activator = activator;
        this.callback = callback;
    }
}

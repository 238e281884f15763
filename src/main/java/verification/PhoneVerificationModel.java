package verification;

import senders.CodeSender;
import verifiers.PhoneVerifier;

/**
 * The check of a phone number: the number, who sends the codes, the verifier picked from the
 * server's options (see app.signin.SwitchingCallback kind 4) and whom it reports to, and where
 * the check stands.
 */
public final class PhoneVerificationModel {
    public final CodeSender sender;
    public String phoneNumber;
    public PhoneVerifier verifier;
    public Object verifierListener;
    public api.VerificationState state = api.VerificationState.NOT_VERIFIED;

    public PhoneVerificationModel(CodeSender sender, Object verifierListener) {
        this.sender = sender;
        this.verifierListener = verifierListener;
    }
}

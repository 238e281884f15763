package api;

import java.util.List;

/** The ways (PhoneVerificationType) the server offers to check a phone number, best first. */
public final class PhoneVerificationOptions {
    public final List<PhoneVerificationType> types;

    public PhoneVerificationOptions(List<PhoneVerificationType> types) {
        this.types = types;
    }
}

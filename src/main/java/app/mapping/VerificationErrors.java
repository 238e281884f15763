package app.mapping;

import app.api.CodeResponse;
import app.api.CodeStatus;
import app.verification.VerificationError;

/** The error a code request's response carries, if any. */
public final class VerificationErrors {
    private VerificationErrors() {}

    /**
     * A response with an error status (UNKNOWN or an ERROR_n) gives that error (its code is the
     * status's ordinal); a sent, not needed or captcha status gives null.
     */
    public static VerificationError fromResponse(CodeResponse response) {
        CodeStatus status = response.status;
        if (status == null) {
            return null;
        }
        if (status == CodeStatus.UNKNOWN || status.name().startsWith("ERROR_")) {
            return new VerificationError(status.ordinal());
        }
        return null;
    }
}

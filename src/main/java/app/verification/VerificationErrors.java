package app.verification;

import app.api.CodeResponse;
import app.api.CodeStatus;
import app.api.ErrorDetails;

/** What the code screens show for a verification answer. */
public final class VerificationErrors {
    private VerificationErrors() {}

    /** Details for an answer that failed (an ERROR_ status, or UNKNOWN); null for any other answer. */
    public static ErrorDetails from(CodeResponse response) {
        CodeStatus status = response.status;
        if (status == CodeStatus.UNKNOWN || (status != null && status.name().startsWith("ERROR_"))) {
            return new ErrorDetails();
        }
        return null;
    }
}

package app.messages;

/**
 * Approval state of a driver document; an APPROVED one needs a new approval after edits.
 */
public enum ApprovalStatus {
    PENDING(0),
    APPROVED(1),
    REJECTED(2);

    public final int code;

    ApprovalStatus(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static ApprovalStatus fromCode(int code) {
        for (ApprovalStatus v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}

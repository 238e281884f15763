package app.messages;

/**
 * Error of an operator's order confirmation (ConfirmOrderOperatorResponse field 3); code is the
 * wire value (assumed 1: no reader shows it), other codes read as null.
 */
public enum ErrorType {
    GENERAL_ERROR(1);

    public final int code;

    ErrorType(int code) {
        this.code = code;
    }

    public static ErrorType fromCode(int code) {
        for (ErrorType t : values()) {
            if (t.code == code) return t;
        }
        return null;
    }
}

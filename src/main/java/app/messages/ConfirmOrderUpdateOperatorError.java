package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Why an operator's order update failed (ConfirmOrderUpdateOperatorResponse field 3) as the server codes it. No code names its values, so this keeps the wire value; one
 * instance per value (fromCode interns them), so == and equals agree.
 */
public final class ConfirmOrderUpdateOperatorError {
    private static final ConcurrentHashMap<Integer, ConfirmOrderUpdateOperatorError> ALL = new ConcurrentHashMap<>();

    public final int code;

    private ConfirmOrderUpdateOperatorError(int code) {
        this.code = code;
    }

    public static ConfirmOrderUpdateOperatorError fromCode(int code) {
        return ALL.computeIfAbsent(code, ConfirmOrderUpdateOperatorError::new);
    }

    @Override
    public String toString() {
        return "ConfirmOrderUpdateOperatorError(" + code + ")";
    }
}

package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Why a customer's order confirmation failed (ConfirmOrderCustomerResponse field 3) as the server codes it. No code names its values, so this keeps the wire value; one
 * instance per value (fromCode interns them), so == and equals agree.
 */
public final class ConfirmOrderError {
    private static final ConcurrentHashMap<Integer, ConfirmOrderError> ALL = new ConcurrentHashMap<>();

    public final int code;

    private ConfirmOrderError(int code) {
        this.code = code;
    }

    public static ConfirmOrderError fromCode(int code) {
        return ALL.computeIfAbsent(code, ConfirmOrderError::new);
    }

    @Override
    public String toString() {
        return "ConfirmOrderError(" + code + ")";
    }
}

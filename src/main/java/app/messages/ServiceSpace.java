package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The service space of an order (OrderDetails field 19) as the server codes it. No code names its values, so this keeps the wire value; one
 * instance per value (fromCode interns them), so == and equals agree.
 */
public final class ServiceSpace {
    private static final ConcurrentHashMap<Integer, ServiceSpace> ALL = new ConcurrentHashMap<>();

    public final int code;

    private ServiceSpace(int code) {
        this.code = code;
    }

    public static ServiceSpace fromCode(int code) {
        return ALL.computeIfAbsent(code, ServiceSpace::new);
    }

    @Override
    public String toString() {
        return "ServiceSpace(" + code + ")";
    }
}

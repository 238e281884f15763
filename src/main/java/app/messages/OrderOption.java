package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An order option (OrderDetails.options, field 5) as the server codes it. No code names its values, so this keeps the wire value; one
 * instance per value (fromCode interns them), so == and equals agree.
 */
public final class OrderOption {
    private static final ConcurrentHashMap<Integer, OrderOption> ALL = new ConcurrentHashMap<>();

    public final int code;

    private OrderOption(int code) {
        this.code = code;
    }

    public static OrderOption fromCode(int code) {
        return ALL.computeIfAbsent(code, OrderOption::new);
    }

    @Override
    public String toString() {
        return "OrderOption(" + code + ")";
    }
}

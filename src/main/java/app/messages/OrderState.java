package app.messages;

/**
 * State of an order from search to its end. code is the wire value, starting at 1 in this order
 * (assumed: no reader shows the codes). TaximeterControl switches on ordinals 21 (ARRIVED) and
 * 24 (TRANSFERRING) of a longer server enum whose other names the code never gives; these ordinals
 * differ.
 */
public enum OrderState {
    SEARCH(1),
    ASSIGNED(2),
    STARTED(3),
    ARRIVED(4),
    TRANSFERRING(5),
    REVIEW_SUMMARY(6),
    PAYMENT(7),
    FINISHED_PAID(8),
    FINISHED_UNPAID(9),
    CANCELLED_DECIDED_NOT_TO_GO(10),
    CANCELLED_NO_TAXI(11),
    CANCELLED_BY_DRIVER(12),
    CANCELLED_NO_PASSENGER(13),
    CANCELLED_DRIVER_OFFLINE(14),
    CANCELLED_SEARCH_EXCEEDED(15),
    CANCELLED_EXPIRED(16),
    CANCELLED_BY_SYSTEM(17),
    CANCELLED_BY_DISPATCHER(18);

    public final int code;
    /** code under the name the progress screen reads it by. */
    public final int value;

    OrderState(int code) {
        this.code = code;
        this.value = code;
    }

    /** The state with this code; null for a code not known here. */
    public static OrderState fromCode(int code) {
        for (OrderState s : values()) {
            if (s.code == code) return s;
        }
        return null;
    }
}

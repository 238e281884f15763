package app.messages;

/**
 * The server's answer to a payment request. Callers read only state.kind's ordinal: 0 is success,
 * 2 is failure, anything else is still in progress (the middle constant's name is not shown by any caller).
 */
public final class PaymentResponse {
    public State state;

    public static final class State {
        public Kind kind;
    }

    public enum Kind {
        SUCCESS, PENDING, FAILURE
    }
}

package app.messages;

/**
 * The processor that handles a card being added; only PAY_GATE is handled.
 */
public enum CardProcessor {
    PAY_GATE(0);

    public final int code;

    CardProcessor(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static CardProcessor fromCode(int code) {
        for (CardProcessor v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}

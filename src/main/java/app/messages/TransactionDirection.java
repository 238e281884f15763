package app.messages;

/** Direction of a wallet transaction; only CREDIT (money added) is named, other codes read as null. */
public enum TransactionDirection {
    CREDIT(1);

    public final int code;

    TransactionDirection(int code) {
        this.code = code;
    }

    /** The direction with this code; null for a code not known here. */
    public static TransactionDirection fromCode(int code) {
        for (TransactionDirection d : values()) {
            if (d.code == code) return d;
        }
        return null;
    }
}

package app.messages;

/** Whether a tariff prices the trip itself or its hours. */
public enum TariffType {
    PRECISE(1),
    HOURLY(2);

    public final int code;

    TariffType(int code) {
        this.code = code;
    }

    // null for a code this app does not know.
    public static TariffType fromCode(int code) {
        for (TariffType item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}

package app.api;

/**
 * Currency of a money value; code is the ISO 4217 numeric code (assumed wire value: no reader shows
 * the server's codes). Also serves app.messages' money messages (ApiMoney, ExtendedTariff).
 */
public enum Currency {
    BHD(48),
    HUF(348),
    IQD(368),
    LYD(434),
    OMR(512),
    TND(788),
    USD(840);

    public final int code;

    Currency(int code) {
        this.code = code;
    }

    /** The currency with this code; null for a code not known here. */
    public static Currency fromCode(int code) {
        for (Currency c : values()) {
            if (c.code == code) return c;
        }
        return null;
    }
}

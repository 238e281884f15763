package app.api;

/**
 * Declaration order gives each constant's ordinal, so reordering changes ordinal().
 */
public enum CardBrand {
    VISA,
    MASTER_CARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    JCB,
    CARTE_BLANCHE,
    DINERS_CLUB_INTERNATIONAL,
    LASER,
    MAESTRO,
    SOLO,
    SWITCH,
    UNKNOWN,
    BELKART,
    UATP,
    RUPAY,
    UNIONPAY,
    ELO,
    CABAL,
    MADA,
    HIPERCARD,
    CODENSA;

    /** The brand at position code; an unknown code gives UNKNOWN. */
    public static CardBrand fromCode(int code) {
        return code >= 0 && code < values().length ? values()[code] : UNKNOWN;
    }
}

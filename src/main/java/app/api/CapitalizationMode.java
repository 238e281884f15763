package app.api;

public enum CapitalizationMode {
    /**
     * Codes run from 1 to 4 in order.
     */
    NORMAL(1), CAPITALIZE_SENTENCE(2), CAPITALIZE_WORDS(3), CAPITALIZE_ALL(4);
    
    public final int code;
    
    CapitalizationMode(int code) {
        this.code = code;
    }

    /** The constant with this code; null for a code not known here. */
    public static CapitalizationMode fromCode(int code) {
        for (CapitalizationMode v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}

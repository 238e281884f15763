package app.api;

public enum ContentType {
    /**
     * Codes 1 and 2.
     */
    IMAGE(1), TEXT(2);
    
    public final int code;
    
    ContentType(int code) {
        this.code = code;
    }

    /** The constant with this code; null for a code not known here. */
    public static ContentType fromCode(int code) {
        for (ContentType v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}

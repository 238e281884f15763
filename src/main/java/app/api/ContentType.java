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
}

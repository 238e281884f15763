/*
 * Two unit systems with codes 1 and 2, plus a lookup from a code.
 */
package app.api;

public enum UnitSystem {
    METRIC(1), IMPERIAL(2);
    
    public final int code;

    UnitSystem(int code) {
        this.code = code;
    }

    /**
     * Any code other than 1 or 2, including 0, returns null.
     */
    public static UnitSystem fromCode(int code) {
        switch (code) {
            case 1:
                return METRIC;
            case 2:
                return IMPERIAL;
        }
        return null;
    }

}

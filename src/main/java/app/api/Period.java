/*
 * Gives each period constant a fixed integer code, starting at 1.
 */
package app.api;

public enum Period {
    DAY(1), WEEK(2), MONTH(3), LAST_30_DAYS(4);
    
    public final int code;
    
    Period(int code) {
        this.code = code;
    }
}

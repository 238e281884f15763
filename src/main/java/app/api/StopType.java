/*
 * Stop kinds with codes 1 and 2, the values StopPoint reads and writes.
 */
package app.api;

public enum StopType {
    PICKUP(1),
    DROPOFF(2);
    
    public final int code;

    private StopType(int code) {
        this.code = code;
    }
}

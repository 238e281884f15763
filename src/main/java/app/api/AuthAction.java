/*
 * Gives each constant the integer code used when it is encoded.
 */
package app.api;

public enum AuthAction {
    CONTINUE(1), RESET(2);
    
    public final int code;
    
    AuthAction(int code) {
        this.code = code;
    }
}

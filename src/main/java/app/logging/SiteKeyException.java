/*
 * Checked wrapper for a cause; InitHandler treats it as final, without retrying.
 */
package app.logging;

public final class SiteKeyException extends Exception {

    public SiteKeyException(Throwable throwable) {
        super(throwable);
    }
}

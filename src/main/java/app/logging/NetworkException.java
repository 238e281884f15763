/*
 * Checked wrapper for a cause; InitHandler retries initialization on it.
 */
package app.logging;

public final class NetworkException extends Exception {

    public NetworkException(Throwable throwable) {
        super(throwable);
    }
}

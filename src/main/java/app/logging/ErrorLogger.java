package app.logging;

/** Logs an error event of a kind (for example "backend_error") with what it came from. */
public interface ErrorLogger {
    void log(Object source, String kind);
}

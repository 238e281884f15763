package app.logging;

/** Takes the measurement log's lines (level, message, arguments); a marker of the objects that do. */
public interface LogListener {
}

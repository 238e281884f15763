package app.api;

/**
 * Details that come with a registration error; the settings screen passes them, with the
 * error, to the text helper (app.errors.ErrorReporter) that builds the message. No caller
 * reads a field, so none is written.
 */
public final class ErrorDetails {}

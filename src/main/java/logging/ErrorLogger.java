package logging;

/** Logs caught failures that are handled in place, under one shared tag. */
public final class ErrorLogger {
    public static final Logger logger = Logger.forClass(ErrorLogger.class);

    public void log(Throwable error) { logger.error(error); }
}

package app.util;

/**
 * Reporter that ActionConsumer kind 4 hands an ErrorUtils (an error) to, and that checkout
 * (ViewFactorySupplier case 18) passes payment details through before submitting them: the static
 * report(details) notes them in the app's log, without their content, and hands them on unchanged.
 */
public final class ErrorReporter {
    public final logging.Logger logger = logging.Logger.forClass(ErrorReporter.class);

    /** Logs at debug level that payment details passed, not their content, and gives them back (checkout). */
    public static Object report(Object details) {
        logging.Logger.forClass(ErrorReporter.class).debug("Checkout details handed on");
        return details;
    }

    /** Writes the error to the app's log at error level (ActionConsumer kind 4). */
    public void report(ErrorUtils error) {
        logger.error(error.message, error.error);
    }
}

package app.util;

/**
 * Reporter that ActionConsumer kind 4 hands an ErrorUtils (an error) to, and that checkout
 * (ViewFactorySupplier case 18) passes payment details through before submitting them: the static
 * report(details) writes them to the app's log and hands them on unchanged.
 */
public final class ErrorReporter {
    public final logging.Logger logger = logging.Logger.forClass(ErrorReporter.class);

    /** Writes the payment details to the app's log at debug level and gives them back (checkout). */
    public static Object report(Object details) {
        logging.Logger.forClass(ErrorReporter.class).debug("Checkout details: " + details);
        return details;
    }

    /** Writes the error to the app's log at error level (ActionConsumer kind 4). */
    public void report(ErrorUtils error) {
        logger.error(error.message, error.error);
    }
}

/*
 * Extracts a numeric id from an underscore-separated string and hands it to an IdConsumer bound to
 * this instance and the original string.
 */
package app.logging;

import app.driver.IdConsumer;

import logging.Logger;
import logs.LogUtils;

import java.util.HashMap;
import java.util.Optional;

public final class LogManagementUtils {

    static {
        // Runs once on class load and creates the logger for this class.
        Logger.forClass(LogManagementUtils.class);
    }

    public HashMap idMap;

    public final void parseHashCode(String string) {
        Logger logger = LogUtils.logger;
        Optional optional;
        try {
            // Takes the third underscore-separated piece: log_file_42 gives 42. Both log_42 and
            // log_file_x log a warning and give an empty Optional.
            optional = Optional.of(Integer.valueOf(string.split("_")[2]));
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            RuntimeException exception = e;
            LogUtils.logger.warn(exception, "LogManagementUtils getHashCodeOptional({}): {}", string, exception.getClass().getSimpleName());
            optional = Optional.empty();
        }
        // The consumer runs only when parsing succeeded.
        optional.ifPresent(new IdConsumer(1, this, string));
    }

}

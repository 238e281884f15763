package app.support;

import logging.Logger;

/** The log of the stores that keep app state in preferences (for example the cleared-notifications map). */
public final class LoggerHolder {
    public static final Logger LOGGER = Logger.forClass(LoggerHolder.class);

    private LoggerHolder() {
    }
}

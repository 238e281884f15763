package app.logs;

import logging.Logger;

/** The app's shared logger for code that has no logger of its own. */
public final class Logs {
    public static final Logger main = new Logger("main");
    /** The same shared logger under the name the JSON report readers use. */
    public static final Logger logger = main;

    private Logs() {}
}

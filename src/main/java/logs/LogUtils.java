package logs;

import logging.Logger;

/** The logger of the error log service, shared by its helpers (key parsing, key checks, uploads). */
public final class LogUtils {
    public static final Logger logger = new Logger("LogManagementService");
}

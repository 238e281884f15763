package app.connection;

import logging.Logger;

/** The socket's connecting thread; only its log is used from outside. */
public final class ConnectionThread {
    public static final Logger log = Logger.forClass(ConnectionThread.class);
}

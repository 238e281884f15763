/*
 * Closeable base class that exposes one static, untyped ThreadLocal shared by all subclasses and
 * created once when the class initializes.
 */
package app.thread;

import logging.Logger;

import java.io.Closeable;

public abstract class ThreadLocalHolder implements Closeable {

    public static final ThreadLocal threadCache;

    static {
        Logger.forClass(ThreadLocalHolder.class);
        threadCache = new ThreadLocal();
    }
}

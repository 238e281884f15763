/*
 * Holds process-wide main-thread objects built once when the class loads: a plain main-looper
 * handler made with mode 0 and a single dispatcher over it.
 */
package app.threading;

import app.dispatch.MainThreadDispatcher;

public abstract class MainThreadSchedulers {

    public static final MainThreadHandler mainHandler = new MainThreadHandler(0);
    public static final MainThreadDispatcher mainDispatcher = new MainThreadDispatcher(MainThreadSchedulers.mainHandler, 0);
    /** mainDispatcher under the names the app's factories use. */
    public static final MainThreadDispatcher primary = mainDispatcher;
    /**
     * The same instance as primary and mainDispatcher, so work sent through either name goes
     * through one dispatcher.
     */
    public static final MainThreadDispatcher secondary = mainDispatcher;
}

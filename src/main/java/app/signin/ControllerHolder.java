package app.signin;

/**
 * Holds the view controller a presenter currently drives, the listener that attaches and detaches
 * it, and whether the presenter's view is attached. While not attached, a controller given
 * to the presenter is dropped, not kept for later.
 */
public final class ControllerHolder {
    public Object logger;
    public Object controller;
    public Object listener;
    public boolean attached;
}

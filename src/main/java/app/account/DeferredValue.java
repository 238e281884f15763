package app.account;

/** Work kept until it is asked for: get runs the callback (a Runnable) once and gives what it was made with. */
public final class DeferredValue {
    public final Object callback;
    public final int kind;
    public boolean done;

    public DeferredValue(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public Object get() {
        if (!done && callback instanceof Runnable) {
            done = true;
            ((Runnable) callback).run();
        }
        return callback;
    }
}

package app.tasks;

import app.maps.layer.MapLayer;

/**
 * Work handed to a dispatcher to run later, by kind. Kind 12: a map layer's action that waited for
 * the location provider; run tries it again (runWhenReady), so it runs once the provider can ask.
 */
public final class AsyncAction implements java.lang.Runnable {
    public final int kind;
    public final Object target;
    public final java.lang.Runnable action;

    public AsyncAction(int kind, Object target, java.lang.Runnable action) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((MapLayer) target).runWhenReady(action);
        } else {
            action.run();
        }
    }
}

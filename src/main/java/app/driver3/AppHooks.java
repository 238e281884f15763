package app.driver3;

import app.tasks2.StateChangeListener;

/** Static hooks the latest driver session registers itself on (its state change listener). */
public final class AppHooks {
    public static volatile StateChangeListener listener;

    private AppHooks() {
    }
}

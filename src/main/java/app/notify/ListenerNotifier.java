package app.notify;

import java.util.function.Consumer;

/**
 * Tells one waiting listener, by kind. Kind 9 (the internet connection plugin, once google answered
 * while the app is in the foreground): runs the listener (a Runnable).
 */
public final class ListenerNotifier implements Consumer<Object> {
    public final int kind;

    public ListenerNotifier(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        if (kind != 9) throw new IllegalStateException("ListenerNotifier kind " + kind);
        ((Runnable) listener).run();
    }
}

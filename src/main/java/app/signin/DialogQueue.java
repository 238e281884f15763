package app.signin;

import java.util.ArrayDeque;

/** Dialogs waiting to be shown, first asked first shown; the listener runs after each enqueue. */
public final class DialogQueue {
    public final ArrayDeque<DialogRequest> requests = new ArrayDeque<>();
    public Runnable listener;

    public void enqueue(DialogRequest request) {
        requests.add(request);
        if (listener != null) {
            listener.run();
        }
    }
}

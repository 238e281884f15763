package app.map2;

/**
 * The map fragment's deferred actions, by kind (kind 8 of the left-out app.socket.TaggedRunnable).
 * Kind 8 runs on the second pre-draw after the map's setup (DelayedPreDrawRunner): the map has
 * laid out with its padding, so the fragment is marked ready.
 */
public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaggedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((MapFragmentBase) target).ready = true;
            return;
        }
        throw new IllegalStateException("Unknown map action kind " + kind);
    }
}

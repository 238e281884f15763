package app.screens;

/**
 * A task a screen queues to run once its view is set up, by kind. Kind 0 runs the given runnable.
 */
public final class ActionTask implements Runnable {
    public final Runnable target;
    public final int kind;

    public ActionTask(Runnable target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                target.run();
                return;
            default:
                throw new IllegalStateException("ActionTask kind " + kind);
        }
    }
}

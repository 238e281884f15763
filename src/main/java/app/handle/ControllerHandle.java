package app.handle;

/** A handle on a screen controller, kept instead of the controller itself: the controller's id. */
public final class ControllerHandle {
    public final int id;

    public ControllerHandle(int id) {
        this.id = id;
    }
}

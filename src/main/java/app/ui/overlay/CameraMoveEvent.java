package app.ui.overlay;

/** A camera position change of the map: whether the user moved it, whether it is still moving, and whether the zoom level changed. */
public final class CameraMoveEvent {
    public final boolean byUser;
    public final boolean moving;
    public final boolean zoomChanged;

    public CameraMoveEvent(boolean byUser, boolean moving, boolean zoomChanged) {
        this.byUser = byUser;
        this.moving = moving;
        this.zoomChanged = zoomChanged;
    }
}

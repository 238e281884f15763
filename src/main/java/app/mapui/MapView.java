package app.mapui;

/**
 * The map screen that a camera presenter (app.ui.overlay.CameraZoomController) binds: the map fragment
 * (app.map2.MapFragmentBase implements it), which the presenter casts it back to.
 */
public interface MapView {
}

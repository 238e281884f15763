package app.overlay;

import app.api.Point2;
import app.map2.CircleRenderer;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;

/**
 * One map object's link to the map it is drawn on: the map screen and its focus square, the
 * renderer that draws it, the style and tag last pushed, and a running animator. The untyped
 * fields are cast by callers. Position and z-index reach the native circle at once when one
 * exists; without one, a new position lets refresh draw it. refresh lets the renderer redraw from
 * this handle.
 */
public final class OverlayHandle {
    public Object screen;
    public Object focusSquare;
    public final Object renderer = new CircleRenderer();
    public Object animator;
    public Object style;
    public Object tag;
    public Point2 position;
    public int zIndex;

    /** A waypoint without both coordinates is stored but leaves the native centre as it is. */
    public void setPosition(final Point2 position) {
        this.position = position;
        final Circle circle = ((CircleRenderer)this.renderer).circle;
        if (circle == null) {
            refresh();
        } else if (position != null && position.latitude != null && position.longitude != null) {
            circle.setCenter(new LatLng(position.latitude, position.longitude));
        }
    }

    public void setZIndex(final int zIndex) {
        this.zIndex = zIndex;
        final Circle circle = ((CircleRenderer)this.renderer).circle;
        if (circle != null) {
            circle.setZIndex(zIndex);
        }
    }

    public void refresh() {
        ((CircleRenderer)this.renderer).refresh(this);
    }
}

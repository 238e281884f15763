/*
 * Keeps a circle's geometry (center, radius, stroke width, z-index, style, tag and visibility) in
 * fields and mirrors it onto a CircleRenderer, reached through an OverlayHandle, while the overlay
 * is on a map. onAdded builds a handle from the map screen and its focus square and attaches it.
 * onRemoved and remove detach it by attaching null. attachHandle tears down the previous handle
 * and then pushes every stored property to the new one, so setters may run before or after the
 * overlay is on a map. Each setter updates its field and touches the renderer only when a handle
 * exists.
 */
package app.maps.layer;

import app.api.Point2;
import app.api.Location2;
import app.driver.flow.ActionConsumer;
import app.geo.LocationUtils;
import app.map2.CircleRenderer;
import app.map2.FocusSquare;
import app.map2.MapFragmentBase;
import app.mapmodel.CircleStyle;
import app.location.MyLocationHost;
import app.overlay.OverlayHandle;
import app.screens.CircleTapListener;

import android.animation.ValueAnimator;

import java.util.Objects;

public class CircleOverlay extends MapOverlay
{
    /**
     * Compared with the handle's tag in attachHandle; a difference copies it to the handle and the
     * renderer and refreshes the handle.
     */
    public String tag;
    public Point2 center;
    public float radius;
    public float strokeWidth;
    public int zIndex;
    public CircleStyle style;
    public OverlayHandle handle;
    /**
     * Starts true, so a newly attached handle shows the circle unless setVisible(false) was called
     * first.
     */
    public boolean visible = true;

    public CircleOverlay(final String tag, final Point2 center) {
        // The tag argument only seeds the style; the tag field itself is left unset here.
        this.style = new CircleStyle(tag, null);
        this.center = center;
    }

    public void remove() {
        // The callback is read into a local and cleared after it runs, so a second remove does not
        // invoke it again; the handle is detached either way.
        final ActionConsumer removeCallback = this.removeCallback;
        if (removeCallback != null) {
            removeCallback.accept(this);
            this.removeCallback = null;
        }
        this.attachHandle(null);
    }

    public final void setRadius(final float radius) {
        // Equal values are a no-op; while no handle is attached, the new radius is only stored and
        // is applied by the next attachHandle.
        if (this.radius != radius) {
            this.radius = radius;
            if (this.handle != null) {
                ((CircleRenderer)this.handle.renderer).setRadius(radius);
            }
        }
    }

    @Override
    public final void onRemoved(final Object o) {
        final MyLocationHost mapEvent = (MyLocationHost)o;
        this.attachHandle(null);
    }

    @Override
    public final void onAdded(final Object o) {
        // The object passed must be a MapFragmentBase, because it is cast through MyLocationHost
        // to that type.
        final MapFragmentBase screen = (MapFragmentBase)(MyLocationHost)o;
        final FocusSquare focusSquare = screen.focusSquare;
        // Each add builds a fresh handle bound to the screen's current focus square.
        final OverlayHandle handle = new OverlayHandle();
        handle.focusSquare = focusSquare;
        handle.screen = screen;
        this.attachHandle(handle);
    }

    /** setGeometry, under the name the offer screens' markers and the main map's driver markers (DriverStateHandler) are moved by. */
    public final void setLocation(final Location2 location2) {
        this.setGeometry(location2);
    }

    /**
     * A null location gives radius 0 and stroke width 0; for example, a location with radius 50
     * and strokeWidth 2 leads to setRadius(50) and setStrokeWidth(2), each pushed to the renderer
     * only if it changed.
     */
    public void setGeometry(final Location2 location2) {
        this.center = LocationUtils.toWaypoint(location2);
        if (this.handle != null) {
            this.handle.setPosition(this.center);
        }
        float strokeWidth = 0.0f;
        this.setRadius((location2 != null) ? location2.radius : 0.0f);
        if (location2 != null) {
            strokeWidth = location2.strokeWidth;
        }
        this.setStrokeWidth(strokeWidth);
    }

    /**
     * Passing the handle that is already attached skips the teardown but reapplies all properties;
     * passing null only tears down the old handle.
     */
    public void attachHandle(final OverlayHandle handle) {
        final OverlayHandle previous = this.handle;
        if (previous != handle && previous != null) {
            final ValueAnimator animator = (ValueAnimator)previous.animator;
            if (animator != null) {
                // Update listeners are removed before cancel so that the animator stops driving
                // the circle that is about to be removed.
                animator.removeAllUpdateListeners();
                ((ValueAnimator)previous.animator).cancel();
                previous.animator = null;
            }
            ((CircleRenderer)previous.renderer).remove((FocusSquare)previous.focusSquare);
        }
        this.handle = handle;
        if (handle != null) {
            final CircleStyle style = this.style;
            // A null style leaves the handle's style untouched, and an equal style avoids a
            // needless refresh.
            if (style != null && !style.equals((CircleStyle)handle.style)) {
                handle.style = style;
                handle.refresh();
            }
            handle.setPosition(this.center);
            handle.setZIndex(this.zIndex);
            ((CircleRenderer)handle.renderer).setRadius(this.radius);
            ((CircleRenderer)handle.renderer).setStrokeWidth((FocusSquare)handle.focusSquare, this.strokeWidth);
            final String tag = this.tag;
            if (!Objects.equals((String)handle.tag, tag)) {
                handle.tag = tag;
                ((CircleRenderer)handle.renderer).tag = tag;
                handle.refresh();
            }
            final CircleRenderer renderer = (CircleRenderer)handle.renderer;
            // Both listeners are rebuilt on every attach and bound to this overlay, replacing
            // whatever the renderer held.
            renderer.tapListener = new CircleTapListener(this);
            renderer.clickListener = new ActionConsumer(this, 6);
        }
        // Applied after the handle is stored, because updateVisibility reads this.handle; with a
        // null handle it does nothing.
        this.updateVisibility();
        if (this.handle != null) {
            this.handle.refresh();
        }
    }

    public final void setStrokeWidth(final float strokeWidth) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
            if (this.handle != null) {
                ((CircleRenderer)this.handle.renderer).setStrokeWidth((FocusSquare)this.handle.focusSquare, strokeWidth);
            }
        }
    }

    public final void setVisible(final boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            this.updateVisibility();
        }
    }

    public final void updateVisibility() {
        if (this.handle != null) {
            final int visible = this.visible ? 1 : 0;
            final CircleRenderer renderer = (CircleRenderer)this.handle.renderer;
            // The flag is stored on the renderer even when it has no native circle yet; the native
            // circle is updated only when it exists.
            renderer.visible = visible != 0;
            final com.google.android.gms.maps.model.Circle circle = renderer.circle;
            if (circle != null) {
                // Forward the visibility to the native map circle
                circle.setVisible(visible != 0);
            }
        }
    }

    public CircleOverlay(final String s, final Location2 location2) {
        // Converts the location to a point with LocationUtils.toWaypoint; unlike setGeometry, it
        // does not take the radius or stroke width from the location.
        this(s, LocationUtils.toWaypoint(location2));
    }
}

/*
 * Passes the overlay given at construction, not the tapped circle, to the click listener of the
 * overlay's current renderer; a tap does nothing while the overlay has no handle or its renderer
 * has no listener.
 */
package app.screens;

import app.map2.CircleRenderer;
import app.maps.layer.CircleOverlay;
import app.overlay.OverlayHandle;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import java.util.function.Consumer;

/** A tap on an overlay's map circle: the overlay goes to its current renderer's click listener. */
public final class CircleTapListener implements GoogleMap.OnCircleClickListener {
    public final CircleOverlay overlay;

    public CircleTapListener(final CircleOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onCircleClick(final Circle circle) {
        // Read once, so the null check and the renderer lookup see the same handle.
        final OverlayHandle handle = overlay.handle;
        // The handle's renderer must be a CircleRenderer, or this cast fails.
        final Consumer listener = handle != null ? ((CircleRenderer)handle.renderer).clickListener : null;
        if (listener != null) {
            listener.accept(overlay);
        }
    }
}

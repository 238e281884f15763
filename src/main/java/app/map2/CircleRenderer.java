package app.map2;

import app.api.Point2;
import app.overlay.OverlayHandle;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import java.util.function.Consumer;

/**
 * Draws one overlay as a native map circle: radius in metres, stroke width in dp, route line
 * colour with a faint fill. Values set before the circle exists are kept and used when refresh
 * first draws it, which needs a handle with a focus square and a position with both coordinates.
 * The circle is clickable only while a tap listener is set.
 */
public final class CircleRenderer {
    public Circle circle;
    public String tag;
    public boolean visible = true;
    public float radius;
    public float strokeWidth;
    public GoogleMap.OnCircleClickListener tapListener;
    public Consumer clickListener;

    public void setRadius(final float radius) {
        this.radius = radius;
        if (circle != null) {
            circle.setRadius(radius);
        }
    }

    public void setStrokeWidth(final FocusSquare square, final float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (circle != null && square != null) {
            circle.setStrokeWidth(square.toPixels(strokeWidth));
        }
    }

    public void remove(final FocusSquare square) {
        if (circle != null) {
            if (square != null) {
                square.remove(circle);
            } else {
                circle.remove();
            }
            circle = null;
        }
    }

    public void refresh(final OverlayHandle handle) {
        final FocusSquare square = (FocusSquare)handle.focusSquare;
        if (circle == null) {
            final Point2 p = handle.position;
            if (square == null || p == null || p.latitude == null || p.longitude == null) {
                return;
            }
            final CircleOptions options = new CircleOptions().center(new LatLng(p.latitude, p.longitude)).radius(radius)
                    .strokeWidth(square.toPixels(strokeWidth)).zIndex(handle.zIndex).visible(visible);
            final int color = square.color();
            circle = square.add(this, options.strokeColor(color).fillColor(color & 0x00FFFFFF | 0x33000000));
            if (circle == null) {
                return;
            }
        }
        circle.setTag(tag);
        circle.setVisible(visible);
        circle.setClickable(tapListener != null);
    }
}

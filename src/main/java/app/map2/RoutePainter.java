package app.map2;

import android.content.Context;
import app.api.Point2;
import app.maps.layer.RouteOverlay;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws its owner RouteOverlay's points as one polyline on the map. show draws or redraws it with the
 * current points and pattern (null: solid line); hide removes it from the map. Width and colour are the
 * route line's resources; a dotted pattern's gap (patternSpacing) equals the line width.
 */
public final class RoutePainter {
    public final GoogleMap map;
    public final float width;
    public final int color;
    public final float patternSpacing;
    public List pattern;
    public RouteOverlay owner;
    public boolean visible;
    public Polyline polyline;

    public RoutePainter(final Context context, final GoogleMap map) {
        this.map = map;
        this.width = context.getResources().getDimension(2131099759);
        this.color = context.getColor(2131035128);
        this.patternSpacing = this.width;
    }

    public final void show() {
        final List points = new ArrayList();
        if (owner != null) {
            for (final Object o : owner.points) {
                final Point2 p = (Point2)o;
                points.add(new LatLng(p.latitude, p.longitude));
            }
        }
        if (polyline == null) {
            polyline = map.addPolyline(new PolylineOptions().width(width).color(color).zIndex(100.0f));
        }
        polyline.setPoints(points);
        polyline.setPattern(pattern);
        polyline.setVisible(true);
    }

    public final void hide() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }
}

/*
 * Holds a route's points with per-segment and total lengths, and draws the route through a
 * RoutePainter that exists only while the overlay is on a map. onAdded builds a painter from the
 * map screen, and attachPolyline sets its dash pattern by route type, its owner and its
 * visibility. onRemoved attaches null, which hides the old painter. setPoints rebuilds the
 * segments and re-shows the painter when it is visible.
 */
package app.maps.layer;

import app.api.Point2;
import app.map2.RoutePainter;
import app.location.MyLocationHost;
import app.map2.MapFragmentBase;

import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RouteOverlay extends MapOverlay
{
    public final String type;
    public boolean visible;
    public RoutePainter painter;
    public ArrayList points;
    public ArrayList segments;
    /**
     * Sum of the segment lengths, reset to 0 on each setPoints.
     */
    public float totalLength;

    public RouteOverlay(final String type) {
        this.visible = true;
        this.points = new ArrayList();
        this.segments = new ArrayList();
        this.type = type;
    }

    /**
     * The list is copied, so later changes by the caller do not affect it; null or empty input
     * leaves no points and length 0, and a single point gives no segments. For example, three
     * points give two segments, and totalLength is their sum.
     */
    public final void setPoints(final List list) {
        this.points = new ArrayList();
        this.segments = new ArrayList();
        this.totalLength = 0.0f;
        if (list != null && !list.isEmpty()) {
            this.points = new ArrayList(list);
            for (int i = 0; i < this.points.size() - 1; ++i) {
                final Segment segment = new Segment((Point2)this.points.get(i), (Point2)this.points.get(i + 1));
                this.totalLength += segment.length;
                this.segments.add(segment);
            }
        }
        // Only a visible painter is re-shown, so a hidden route stays hidden after new points.
        if (this.painter != null && this.painter.visible) {
            this.painter.show();
        }
    }

    public final void attachPolyline(final RoutePainter painter) {
        final RoutePainter previous = this.painter;
        // A replaced painter is hidden; re-attaching the same painter keeps it as is.
        if (previous != painter && previous != null) {
            previous.hide();
        }
        this.painter = painter;
        if (painter != null) {
            final String type = this.type;
            // "CONNECTIVE_ROUTE" draws dots separated by gaps of patternSpacing, "ARRIVE_ROUTE"
            // draws dots only, and any other type gets a null pattern.
            switch (type) {
                default: {
                    painter.pattern = null;
                    break;
                }
                case "CONNECTIVE_ROUTE": {
                    painter.pattern = Arrays.asList((PatternItem)new Dot(), (PatternItem)new Gap(painter.patternSpacing));
                    break;
                }
                case "ARRIVE_ROUTE": {
                    painter.pattern = Collections.singletonList((PatternItem)new Dot());
                    break;
                }
            }
            painter.owner = this;
            if (painter.visible != this.visible) {
                // The assignment copies the overlay's visibility to the painter, and the if then
                // branches on that new value.
                if (painter.visible = this.visible) {
                    painter.show();
                }
                else {
                    painter.hide();
                }
            }
        }
    }

    @Override
    public final void onRemoved(final Object o) {
        final MyLocationHost mapEvent = (MyLocationHost)o;
        this.attachPolyline(null);
    }

    @Override
    public final void onAdded(final Object o) {
        final MapFragmentBase mapScreen = (MapFragmentBase)(MyLocationHost)o;
        // Each add creates a new painter for the screen's context and map.
        this.attachPolyline(new RoutePainter(mapScreen.requireContext(), mapScreen.map));
    }
}

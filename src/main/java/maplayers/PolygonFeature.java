package maplayers;

import app.geometry.BoundingBox;
import app.mapmodel.CircleStyle;
import java.util.List;

/**
 * A heatmap polygon in projected points: its style, its outline and its holes (lists of points);
 * position is the box around the outline, which the quad tree files it by.
 */
public final class PolygonFeature {
    public final CircleStyle style;
    public final List outline;
    public final List holes;
    public final BoundingBox position;

    public PolygonFeature(CircleStyle style, List outline, List holes) {
        this.style = style;
        this.outline = outline;
        this.holes = holes;
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Object item : outline) {
            geometry.ProjectedPoint point = (geometry.ProjectedPoint) item;
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        this.position = outline.isEmpty() ? new BoundingBox(0, 0, 0, 0) : new BoundingBox(minX, maxX, minY, maxY);
    }
}

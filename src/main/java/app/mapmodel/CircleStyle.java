package app.mapmodel;

import java.util.Map;
import java.util.Objects;

/**
 * How a map marker, circle or heatmap polygon looks: its style key (PICKUP_LOCATION, STOP_WAYPOINT,
 * HEATMAP_POLYGON_STYLE_8_RESOLUTION ...) and the style's parameters (a heatmap polygon's "level",
 * 1 to 5; null for none). Equal keys and parameters mean no redraw is needed.
 */
public final class CircleStyle {
    public final String key;
    public final Map params;

    public CircleStyle(final String key, final Map params) {
        this.key = key;
        this.params = params;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof CircleStyle && Objects.equals(key, ((CircleStyle)o).key) && Objects.equals(params, ((CircleStyle)o).params);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, params);
    }
}

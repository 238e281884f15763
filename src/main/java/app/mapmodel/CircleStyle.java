package app.mapmodel;

import java.util.Objects;
import util.key.StringKey;

/**
 * How a map marker or circle looks: its style key (PICKUP_LOCATION, STOP_WAYPOINT ...) and an optional
 * label drawn on it (a stop number). Equal keys and labels mean no redraw is needed.
 */
public final class CircleStyle {
    public final String key;
    public final StringKey label;

    public CircleStyle(final String key, final StringKey label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof CircleStyle && Objects.equals(key, ((CircleStyle)o).key) && Objects.equals(label, ((CircleStyle)o).label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, label);
    }
}

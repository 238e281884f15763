package app.route;

import java.util.LinkedList;
import java.util.Objects;

/**
 * The stops of a route in order (stops), the one it heads to (current), where it stands (anchor)
 * and who is told of stops it left out (listeners, RouteListeners). locate finds the stop at an
 * anchor's point; stopsFrom gives the stops from one on.
 */
public final class RoutePlanner {
    public final LinkedList<RouteStop> stops = new LinkedList<>();
    public final LinkedList<RouteListener> listeners = new LinkedList<>();
    public Object current;
    public Object anchor;

    /**
     * The index of the first stop at the anchor's point (with exact, only a stop not done yet);
     * -1 when there is none or no anchor.
     */
    public int locate(RouteAnchor anchor, boolean exact) {
        if (anchor == null) {
            return -1;
        }
        int index = 0;
        for (RouteStop stop : stops) {
            if (Objects.equals(stop.point, anchor.point) && (!exact || !stop.done)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * The stops from the one at index on (with inclusive, that one too); all stops for an index
     * below 0.
     */
    public LinkedList<RouteStop> stopsFrom(int index, boolean inclusive) {
        LinkedList<RouteStop> out = new LinkedList<>();
        int start = index < 0 ? 0 : inclusive ? index : index + 1;
        int i = 0;
        for (RouteStop stop : stops) {
            if (i++ >= start) {
                out.add(stop);
            }
        }
        return out;
    }
}

package app.places;

import app.api.RouteSegment;
import app.util.PlaceInfo;

/** Writes a route point as a place: its label as the name and its full address text. */
public final class PlaceResolver {
    public PlaceInfo buildFull(RouteSegment segment) {
        if (segment == null) {
            return new PlaceInfo(null, null);
        }
        String address = segment.address != null ? segment.address.text : segment.label;
        return new PlaceInfo(segment.label, address);
    }
}

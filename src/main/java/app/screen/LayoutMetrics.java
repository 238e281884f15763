package app.screen;

import app.api.Span;
import app.api.Square;

/** Sizes of map areas. */
public final class LayoutMetrics {

    private LayoutMetrics() {
    }

    /**
     * The square span that covers the area: both sides take the larger of its latitude and
     * longitude spans (a missing side counts as 0, a missing span as 0 by 0).
     */
    public static Span spanOf(Square square) {
        Span span = square.span;
        double lat = span != null && span.latitude != null ? span.latitude : 0d;
        double lon = span != null && span.longitude != null ? span.longitude : 0d;
        double side = Math.max(lat, lon);
        return new Span(side, side);
    }
}

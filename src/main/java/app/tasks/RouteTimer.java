package app.tasks;

import app.chat.MultiCache;

/**
 * Keeps the route's markers for the map (MarkersScreen reads and follows them): the cache of the
 * primary and secondary markers and their updates.
 */
public final class RouteTimer {
    public final MultiCache cache;

    public RouteTimer(MultiCache cache) {
        this.cache = cache;
    }
}
